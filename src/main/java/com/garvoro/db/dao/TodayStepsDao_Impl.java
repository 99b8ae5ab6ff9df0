/*
 * Stores step, calorie, distance, exercise and stand totals in SQLite through Room. Each public
 * method runs a single SQL statement. Writes run inside their own transaction. Reads pass a bound
 * RoomSQLiteQuery to __queryList or __queryOne, which walk the cursor and build TodayStepsBean
 * objects through __entityCursorConverter. Statements are released in finally blocks once the call
 * ends, except the Flowable query, whose statement stays bound as long as its callable lives.
 * String arguments go through __bindString so that a null becomes SQL NULL.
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

import com.garvoro.db.bean.TodayStepsBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TodayStepsDao over the TodaySteps table. The queries are those of the
 * interface's annotations, on the table and key names the migrations create (TodaySteps, _id).
 * insert replaces a row with the same _id; a null _id lets SQLite pick one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodayStepsDao_Impl implements TodayStepsDao {
  private final RoomDatabase __db;

  // Supplies the insert SQL and binds each bean to it; every insert call reuses it.
  private final EntityInsertionAdapter<TodayStepsBean> __insertionAdapterOfTodayStepsBean;

  // One compiled delete statement shared across calls; each acquire must be paired with a release,
  // which __execute guarantees.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TodayStepsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodayStepsBean = new EntityInsertionAdapter<TodayStepsBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TodaySteps` (`_id`,`date`,`timestamp`,`calorie`,`distance`,`step`,`exerciseDuration`,`stand`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TodayStepsBean value) {
        // get_id is a boxed Long, and passing a null straight to bindLong would throw on unboxing,
        // hence the explicit branch.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // The date may be null; __bindString then stores SQL NULL.
        __bindString(stmt, 2, value.getDate());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getCalorie());
        stmt.bindLong(5, value.getDistance());
        stmt.bindLong(6, value.getStep());
        stmt.bindLong(7, value.getExerciseDuration());
        stmt.bindLong(8, value.getStand());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TodaySteps";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TodayStepsBean todayStepsBean) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfTodayStepsBean.insert(todayStepsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TodayStepsBean> findByDataList(final String date) {
    // Returns one day's rows in key order. A null date matches nothing, because SQL NULL never
    // equals NULL, so the result is an empty list.
    final String _sql = "select * from TodaySteps where date=? order by _id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TodayStepsBean>> findByDataListFlowable(final String date) {
    // Orders by date, which every matched row shares, so rows come back in whatever order SQLite
    // yields rather than the key order of findByDataList.
    final String _sql = "select * from TodaySteps where date=? order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    // RxRoom runs the callable again and emits a fresh list whenever TodaySteps is written through
    // this database. The statement bound above is reused by every run.
    return RxRoom.createFlowable(__db, false, new String[]{"TodaySteps"}, new Callable<List<TodayStepsBean>>() {
      @Override
      public List<TodayStepsBean> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        // The bound statement is handed back only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public TodayStepsBean findByDateList(final String date) {
    // Only the first row is used, or null if the day has none; rows sharing the date are not put
    // in any order by this query.
    final String _sql = "select * from TodaySteps where date=? order by date asc";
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement; __execute both runs and releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __execute(__preparedStmtOfDeleteAll, _stmt);
  }

  // Runs one shared write statement in its own transaction and hands it back afterwards.
  private void __execute(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    // The outer finally releases the statement even when beginTransaction or the update throws, so
    // it is never left checked out.
    try {
      __db.beginTransaction();
      try {
        // The affected-row count returned here is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  private List<TodayStepsBean> __queryList(final RoomSQLiteQuery _statement) {
    // The cursor is read in place, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; a query with no rows gives an empty list, never null.
      final List<TodayStepsBean> _result = new ArrayList<TodayStepsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The first row, or null when nothing matches.
  private TodayStepsBean __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private TodayStepsBean __entityCursorConverter(final Cursor _cursor) {
    // Column indexes are looked up by name again for every row, and a missing column throws.
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
    final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
    final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
    // The constructor takes every column except _id, in the order date, timestamp, calorie,
    // distance, step, exerciseDuration, stand. Only date is checked for NULL.
    final TodayStepsBean _item = new TodayStepsBean(
        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
        _cursor.getLong(_cursorIndexOfTimestamp),
        _cursor.getInt(_cursorIndexOfCalorie),
        _cursor.getInt(_cursorIndexOfDistance),
        _cursor.getInt(_cursorIndexOfStep),
        _cursor.getInt(_cursorIndexOfExerciseDuration),
        _cursor.getInt(_cursorIndexOfStand));
    // _id is set afterwards and stays null when the column is NULL.
    _item.set_id(_cursor.isNull(_cursorIndexOf_id) ? null : _cursor.getLong(_cursorIndexOf_id));
    return _item;
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    // Android's SQLite binding rejects a null passed to bindString, so a null value takes bindNull
    // instead.
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  // No type converters are needed: every column maps to a primitive, a boxed number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
