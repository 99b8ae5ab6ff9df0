/*
 * Stores and reads GPS track points in the SportTrack table through Room. One insertion adapter
 * and two shared delete statements are built once in the constructor around the given database,
 * and later calls reuse them. Each write runs inside its own transaction. The four read methods
 * copy each row into a SportTrackBean column by column in the same way. findAll and findBySportId
 * do this once on the calling thread, while the Flowable variants hand the query to RxRoom, which
 * runs it again whenever the SportTrack table changes.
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

import com.garvoro.db.bean.SportTrackBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SportTrackDao against one RoomDatabase. The synchronous methods call
 * assertNotSuspendingTransaction before touching the database, while the two Flowable methods
 * leave when and where the query runs to RxRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportTrackDao_Impl implements SportTrackDao {
  // Database that every statement, transaction and query in this class runs against; it is fixed
  // for the object's lifetime.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds one bean per call, so insert only has to bind and execute.
  private final EntityInsertionAdapter<SportTrackBean> insertionAdapterOfSportTrackBean;

  // Reusable compiled delete-by-sportId statement. Callers must acquire it, bind it, execute it
  // and release it in a finally block so the next caller can get it again.
  private final SharedSQLiteStatement preparedStmtOfDeleteBySportId;

  // Reusable compiled statement that empties the table, following the same acquire and release
  // rule as the statement above.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public SportTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfSportTrackBean = new EntityInsertionAdapter<SportTrackBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a bean whose id is 0 is written without an
        // explicit key value, while any other id is written as given. For example, _id 0 binds
        // NULL and _id 5 binds 5. OR ABORT makes a constraint violation fail the statement with an
        // exception instead of replacing data.
        return "INSERT OR ABORT INTO `SportTrack` (`_id`,`sportId`,`time`,`lat`,`lng`,`distance`,`gps`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SportTrackBean value) {
        // Parameter indexes 1 to 7 follow the column list in the INSERT, so reordering the columns
        // there requires changing these indexes to match.
        stmt.bindLong(1, value.get_id());
        // Each String field is bound as NULL when it is null, because bindString does not accept a
        // null value.
        if (value.getSportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSportId());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistance());
        }
        // gps is written with bindDouble, and the queries below read it back with getFloat.
        stmt.bindDouble(7, value.getGps());
      }
    };
    this.preparedStmtOfDeleteBySportId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SportTrack where sportId =?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SportTrack";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SportTrackBean motionBean) {
    // Rejects a call made inside a suspending transaction before this method opens a blocking
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in the finally block rolls the insert back and the exception propagates.
    __db.beginTransaction();
    try {
      insertionAdapterOfSportTrackBean.insert(motionBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySportId(final String sportId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteBySportId.acquire();
    int _argIndex = 1;
    // With a null sportId the WHERE clause becomes sportId = NULL, which SQL never treats as true,
    // so nothing is deleted, not even rows whose sportId is NULL.
    if (sportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportId);
    }
    try {
      __db.beginTransaction();
      try {
        // The row count returned by executeUpdateDelete is discarded, so matching zero rows is not
        // an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteBySportId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release order as deleteBySportId, with no
    // parameter to bind.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SportTrackBean> findAll() {
    final String _sql = "select * from SportTrack";
    // The query has zero bound arguments; it is released back to the pool in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<SportTrackBean> _result = new ArrayList<SportTrackBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTrackBean _item;
        _item = new SportTrackBean();
        final long _tmp;
        // _id, time and gps go to primitive setters, so they are read without the isNull check
        // used for the String columns.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmpSportId;
        // Nullable text columns are checked with isNull first, so a NULL stays null in the bean.
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final float _tmpGps;
        _tmpGps = _cursor.getFloat(_cursorIndexOfGps);
        _item.setGps(_tmpGps);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SportTrackBean>> findAllFlowable() {
    final String _sql = "select * from SportTrack";
    // The statement is acquired once and reused for every re-run of the Flowable, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the SportTrack table and calls this Callable again after each invalidation,
    // emitting a fresh list every time. false means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"SportTrack"}, new Callable<List<SportTrackBean>>() {
      @Override
      public List<SportTrackBean> call() throws Exception {
        // Each run opens and closes its own cursor. Only the cursor is closed here, because the
        // statement must survive for later emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
          final List<SportTrackBean> _result = new ArrayList<SportTrackBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportTrackBean _item;
            _item = new SportTrackBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            _item.setDistance(_tmpDistance);
            final float _tmpGps;
            _tmpGps = _cursor.getFloat(_cursorIndexOfGps);
            _item.setGps(_tmpGps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is finalized, because RxRoom
        // may call it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<SportTrackBean> findBySportId(final String sportId) {
    final String _sql = "select * from SportTrack where sportId =?";
    // The query has one argument slot, used for sportId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sportId binds NULL, and sportId = NULL matches no row, so the result is an empty list
    // even when rows with a NULL sportId exist.
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final List<SportTrackBean> _result = new ArrayList<SportTrackBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTrackBean _item;
        _item = new SportTrackBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final float _tmpGps;
        _tmpGps = _cursor.getFloat(_cursorIndexOfGps);
        _item.setGps(_tmpGps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are freed in this order whether or not the loop completes.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SportTrackBean>> findBySportIdFlowable(final String sportId) {
    final String _sql = "select * from SportTrack where sportId =?";
    // sportId is bound once, when the Flowable is built, and every later emission reuses it, so
    // querying a different id needs a new Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    // The query re-runs on any change to SportTrack, including changes to rows of other sportIds,
    // so consecutive emissions can contain equal lists.
    return RxRoom.createFlowable(__db, false, new String[]{"SportTrack"}, new Callable<List<SportTrackBean>>() {
      @Override
      public List<SportTrackBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
          final List<SportTrackBean> _result = new ArrayList<SportTrackBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportTrackBean _item;
            _item = new SportTrackBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            _item.setDistance(_tmpDistance);
            final float _tmpGps;
            _tmpGps = _cursor.getFloat(_cursorIndexOfGps);
            _item.setGps(_tmpGps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in findAllFlowable, for the same reason.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to a long, a float or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
