/*
 * Stores and reads blood sugar readings through Room. Inserts go through an insertion adapter
 * inside a transaction, and updates and deletes go through shared prepared statements run by
 * __execute. Reads bind their arguments to a pooled RoomSQLiteQuery, turn each cursor row into a
 * bean with __entityCursorConverter, and release the query afterwards. The Flowable readers keep
 * their query for the life of the stream and run it again whenever Room reports a write to
 * BloodSugar. Every blocking method first asserts it is not inside a suspending transaction, so it
 * must not be called from one.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvoro.db.bean.BloodSugarBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BloodSugarDao over the BloodSugar table, in the form of the other *_Impl. A
 * reading is known by its minute: timestamp, or date plus time (HH:mm). Lists come in time order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodSugarDao_Impl implements BloodSugarDao {
  // Every transaction in this class is begun and ended on this one database, so each begin is
  // paired with an end in a finally block.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodSugarBean> __insertionAdapterOfBloodSugarBean;

  // Shared statements are reused across calls; each acquire must be matched by a release, which
  // __execute always does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByData;

  public BloodSugarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodSugarBean = new EntityInsertionAdapter<BloodSugarBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a new rowid. A nonzero _id
        // is inserted as given, and OR ABORT makes a clash with an existing row throw instead of
        // replacing it.
        return "INSERT OR ABORT INTO `BloodSugar` (`_id`,`timestamp`,`date`,`time`,`value`,`measurementStatus`,`deviceRecordType`,`inputTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BloodSugarBean value) {
        // Bind indexes follow the column list above: _id is 1 and inputTime is 8. Reordering
        // either side silently shifts values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTimestamp());
        // A null date is stored as NULL, and such a row never matches the date =? readers, because
        // NULL = x is never true in SQL.
        __bindString(stmt, 3, value.getDate());
        __bindString(stmt, 4, value.getTime());
        stmt.bindLong(5, value.getValue());
        stmt.bindLong(6, value.getMeasurementStatus());
        stmt.bindLong(7, value.getDeviceRecordType());
        stmt.bindLong(8, value.getInputTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BloodSugar";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose date, time and deviceRecordType all match is updated. If none match,
        // nothing is written and no row is inserted, so a caller must insert first.
        final String _query = "update BloodSugar set value=?,measurementStatus=?,inputTime=? where date=? and time=? and deviceRecordType=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BloodSugarBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfBloodSugarBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodSugarBean> findByDataList(final String date) {
    // The date is compared as an exact string, so the caller's format must match the stored one
    // character for character.
    final String _sql = "select * from BloodSugar where date =? order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      // Once released, the statement goes back to Room's pool and must not be touched again.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<BloodSugarBean>> findByDataListFlowable(final String date) {
    final String _sql = "select * from BloodSugar where date =? order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    // The table list makes the Flowable query again after any write to BloodSugar. false means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"BloodSugar"}, new Callable<List<BloodSugarBean>>() {
      @Override
      public List<BloodSugarBean> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        // The pooled statement is held until the callable is garbage collected, not when the
        // subscriber cancels.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<BloodSugarBean>> findByDataListFlowable(final String startDate, final String endDate) {
    // Both bounds are inclusive and compared as strings. The range follows calendar order only
    // when stored dates sort that way, such as zero-padded year first.
    final String _sql = "select * from BloodSugar where date >=? and date <=? order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, startDate);
    __bindString(_statement, 2, endDate);
    return RxRoom.createFlowable(__db, false, new String[]{"BloodSugar"}, new Callable<List<BloodSugarBean>>() {
      @Override
      public List<BloodSugarBean> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The day's latest reading.
  @Override
  public BloodSugarBean findByTimeStampLimitOne(final String date) {
    // When two readings share the latest timestamp, the query does not define which one is
    // returned.
    final String _sql = "select * from BloodSugar where date =? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<BloodSugarBean> findByTimestampValue(final long timestamp) {
    // A list comes back because nothing here makes timestamp unique; it is empty when no row
    // matches.
    final String _sql = "select * from BloodSugar where timestamp =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timestamp);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<BloodSugarBean> findAll() {
    final String _sql = "select * from BloodSugar order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<BloodSugarBean>> findAllFlowable() {
    final String _sql = "select * from BloodSugar order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"BloodSugar"}, new Callable<List<BloodSugarBean>>() {
      @Override
      public List<BloodSugarBean> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The statement has no where clause, so it removes every reading for every date and device.
    __execute(__preparedStmtOfDeleteAll, _stmt);
  }

  // Overwrites the reading of that minute (date and time) with the latest values. Callers pass the
  // current time as the long, so it is stored as inputTime; the reading's own timestamp stays its key.
  @Override
  public void updateByData(final int value, final int measurementStatus, final long timestamp, final String date, final String time, final int deviceRecordType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByData.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, measurementStatus);
    _stmt.bindLong(3, timestamp);
    __bindString(_stmt, 4, date);
    __bindString(_stmt, 5, time);
    _stmt.bindLong(6, deviceRecordType);
    __execute(__preparedStmtOfUpdateByData, _stmt);
  }

  // Runs one shared write statement in its own transaction and hands it back afterwards.
  private void __execute(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows is ignored, so a write that matches nothing gives no signal
        // to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the statement is returned even if beginTransaction
      // itself throws.
      _shared.release(_stmt);
    }
  }

  private List<BloodSugarBean> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count so that adding rows does not grow it.
      final List<BloodSugarBean> _result = new ArrayList<BloodSugarBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The first row, or null when nothing matches.
  private BloodSugarBean __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private BloodSugarBean __entityCursorConverter(final Cursor _cursor) {
    // Column indexes are looked up again for every row; getColumnIndexOrThrow throws if the table
    // lacks a column.
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final int _cursorIndexOfMeasurementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementStatus");
    final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
    final int _cursorIndexOfInputTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTime");
    // The constructor takes no id, so _id is set afterwards from its own column.
    final BloodSugarBean _item = new BloodSugarBean(
        _cursor.getLong(_cursorIndexOfTimestamp),
        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
        _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime),
        _cursor.getInt(_cursorIndexOfValue),
        _cursor.getInt(_cursorIndexOfMeasurementStatus),
        _cursor.getInt(_cursorIndexOfDeviceRecordType),
        _cursor.getLong(_cursorIndexOfInputTime));
    _item.set_id(_cursor.getLong(_cursorIndexOf_id));
    return _item;
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    // Null is routed to bindNull because SupportSQLiteProgram.bindString does not accept null.
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, an int or a String.
    return Collections.emptyList();
  }
}
