/*
 * Persists DeviceRenderingsBean rows in the DeviceRenderings table through Room, implementing
 * DeviceRenderingsDao. The constructor prepares one insertion adapter and three reusable
 * statements, all tied to the same RoomDatabase. Write methods acquire a statement, bind its
 * arguments, run it inside a transaction and then release it. Read methods bind a RoomSQLiteQuery,
 * walk the cursor and rebuild beans from it. The blocking methods first assert they are not inside
 * a suspending transaction, while findAllFlowable re-runs its query whenever the table changes.
 */
package com.garvoro.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvoro.db.bean.DeviceRenderingsBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceRenderingsDao_Impl implements DeviceRenderingsDao {
  // Shared by the adapter, the statements and the queries below; each write method opens and ends
  // its own transaction on it.
  private final RoomDatabase __db;

  // Binds all five columns; both insert methods use it, so a single bean and a list are written
  // the same way.
  private final EntityInsertionAdapter<DeviceRenderingsBean> __insertionAdapterOfDeviceRenderingsBean;

  private final SharedSQLiteStatement __updateByImageUrlStatement;

  private final SharedSQLiteStatement __deleteByDeviceNameAndPidStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  public DeviceRenderingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceRenderingsBean = new EntityInsertionAdapter<DeviceRenderingsBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean with get_id() == 0 is inserted with a
        // NULL _id, while one with 7 keeps 7. OR ABORT makes any constraint conflict throw instead
        // of replacing the existing row.
        return "INSERT OR ABORT INTO `DeviceRenderings` (`_id`,`pid`,`deviceName`,`imageUrl`,`storageTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceRenderingsBean value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getPid());
        // Null strings are bound as SQL NULL through bindNull rather than handed to bindString.
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindLong(5, value.getStorageTime());
      }
    };
    // The placeholders run imageUrl, deviceName, pid, which is not the order of updateByImageUrl's
    // parameters; that method maps them to these positions by index.
    this.__updateByImageUrlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  DeviceRenderings set imageUrl=? where deviceName=? and pid =?";
        return _query;
      }
    };
    this.__deleteByDeviceNameAndPidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DeviceRenderings where deviceName=? and pid =?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DeviceRenderings";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceRenderingsBean deviceRenderingsBean) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction discards the
    // work, so nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceRenderingsBean.insert(deviceRenderingsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceRenderingsBeanAndFriends(final DeviceRenderingsBean deviceRenderings,
      final List<DeviceRenderingsBean> friends) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both inserts share one transaction, so a conflict on any bean in friends also rolls back
      // the first bean and any friends already written. An empty friends list inserts only the
      // first bean.
      __insertionAdapterOfDeviceRenderingsBean.insert(deviceRenderings);
      __insertionAdapterOfDeviceRenderingsBean.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByImageUrl(final String deviceName, final int pid, final String image) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateByImageUrlStatement.acquire();
    // image goes to placeholder 1 even though it is the last parameter, because the SET clause
    // comes first in the SQL.
    int _argIndex = 1;
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 2;
    // A null deviceName binds NULL, and deviceName=NULL is never true in SQL, so the update then
    // changes no rows.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pid);
    // Arguments are bound before the transaction opens. The outer finally releases the shared
    // statement even when beginTransaction or the update throws, so the next caller can acquire
    // it.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateByImageUrlStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByDeviceNameAndPid(final String deviceName, final int pid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByDeviceNameAndPidStatement.acquire();
    int _argIndex = 1;
    // The same NULL rule applies here: a null deviceName deletes nothing.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteByDeviceNameAndPidStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // There is no WHERE clause, so every row is removed, and running it on an empty table is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<DeviceRenderingsBean> findAll() {
    final String _sql = "select * from DeviceRenderings";
    // The query takes no arguments; the finally below releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, so a missing column throws here rather
      // than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStorageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTime");
      // The list is sized to the cursor's row count, so an empty table yields an empty list rather
      // than null.
      final List<DeviceRenderingsBean> _result = new ArrayList<DeviceRenderingsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceRenderingsBean _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpStorageTime;
        _tmpStorageTime = _cursor.getLong(_cursorIndexOfStorageTime);
        // The constructor takes pid, deviceName, imageUrl and storageTime, so _id is applied
        // afterwards through set_id.
        _item = new DeviceRenderingsBean(_tmpPid,_tmpDeviceName,_tmpImageUrl,_tmpStorageTime);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor and the query are freed on error too.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<DeviceRenderingsBean>> findAllFlowable() {
    final String _sql = "select * from DeviceRenderings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the DeviceRenderings table and re-runs call() each time the table is
    // invalidated, emitting the full list again. The same bound query serves every run.
    return RxRoom.createFlowable(__db, false, new String[]{"DeviceRenderings"}, new Callable<List<DeviceRenderingsBean>>() {
      @Override
      public List<DeviceRenderingsBean> call() throws Exception {
        // Each emission opens and closes its own cursor, while the query object stays alive across
        // emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfStorageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTime");
          final List<DeviceRenderingsBean> _result = new ArrayList<DeviceRenderingsBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceRenderingsBean _item;
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final long _tmpStorageTime;
            _tmpStorageTime = _cursor.getLong(_cursorIndexOfStorageTime);
            _item = new DeviceRenderingsBean(_tmpPid,_tmpDeviceName,_tmpImageUrl,_tmpStorageTime);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released here, in finalize, rather than after each run, because every re-run
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DeviceRenderingsBean> findByDeviceNameAndPid(final String deviceName, final int pid) {
    final String _sql = "select * from DeviceRenderings where deviceName=? and pid=?";
    // Two placeholders are bound, deviceName then pid, in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null deviceName binds NULL, which deviceName=? never matches, so the call then returns an
    // empty list.
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStorageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTime");
      final List<DeviceRenderingsBean> _result = new ArrayList<DeviceRenderingsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceRenderingsBean _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpStorageTime;
        _tmpStorageTime = _cursor.getLong(_cursorIndexOfStorageTime);
        _item = new DeviceRenderingsBean(_tmpPid,_tmpDeviceName,_tmpImageUrl,_tmpStorageTime);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed to map this table's columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
