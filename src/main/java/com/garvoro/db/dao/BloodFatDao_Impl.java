/*
 * Reads and writes BloodFat rows for BloodFatDao through one RoomDatabase. The constructor
 * prepares three statements once (an insert adapter, a delete-all and an update-by-minute), and
 * every call reuses them. Blocking reads bind their arguments into a pooled RoomSQLiteQuery, run
 * it through __queryList or __queryOne, and release it in a finally block. Flowable reads hand the
 * same helpers to RxRoom, which re-runs them whenever the BloodFat table changes. Each write runs
 * in its own transaction, and rows become beans only in __entityCursorConverter.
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

import com.garvoro.db.bean.BloodFatBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BloodFatDao over the BloodFat table, in the form of the other *_Impl. A reading
 * is known by its minute: timestamp, or date plus time (HH:mm). Lists come in time order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodFatDao_Impl implements BloodFatDao {
  // Shared by all methods. Every blocking call first asserts that it is not inside a suspending
  // transaction.
  private final RoomDatabase __db;

  // Built once in the constructor. Its statement binds a bean's getters in column order.
  private final EntityInsertionAdapter<BloodFatBean> __insertionAdapterOfBloodFatBean;

  // A SharedSQLiteStatement hands out one compiled statement at a time, so each acquire must be
  // paired with a release; __execute does this pairing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByData;

  public BloodFatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodFatBean = new EntityInsertionAdapter<BloodFatBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a bean never given a row id lets SQLite
        // assign one, while a nonzero _id is inserted as is. OR ABORT makes a clashing id fail the
        // insert instead of replacing the existing row.
        return "INSERT OR ABORT INTO `BloodFat` (`_id`,`timestamp`,`date`,`time`,`totalCholesterol`,`triglycerides`,`highDensity`,`lowDensity`,`measurementStatus`,`deviceRecordType`,`inputTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BloodFatBean value) {
        // Indices 1 to 11 follow the column list in createQuery, so adding a column means changing
        // both together.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTimestamp());
        // date and time go through __bindString so that a null becomes SQL NULL instead of
        // bindString throwing.
        __bindString(stmt, 3, value.getDate());
        __bindString(stmt, 4, value.getTime());
        stmt.bindLong(5, value.getTotalCholesterol());
        stmt.bindLong(6, value.getTriglycerides());
        stmt.bindLong(7, value.getHighDensity());
        stmt.bindLong(8, value.getLowDensity());
        stmt.bindLong(9, value.getMeasurementStatus());
        stmt.bindLong(10, value.getDeviceRecordType());
        stmt.bindLong(11, value.getInputTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BloodFat";
        return _query;
      }
    };
    // Prepared once here so repeated updates reuse one compiled statement rather than recompiling
    // the SQL on each call.
    this.__preparedStmtOfUpdateByData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on date, time and deviceRecordType, not on _id or timestamp. Every row sharing
        // that minute and record type is overwritten, and a minute with no row changes nothing and
        // inserts nothing.
        final String _query = "update BloodFat set totalCholesterol=?,triglycerides=?,highDensity=?,lowDensity=?,measurementStatus=?,inputTime=? where date=? and time=? and deviceRecordType=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BloodFatBean bean) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction. An exception from the adapter skips
    // setTransactionSuccessful, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodFatBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodFatBean> findByDataList(final String date) {
    // Exact match on date. An unknown date gives an empty list, never null.
    final String _sql = "select * from BloodFat where date =? order by timestamp";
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
  public Flowable<List<BloodFatBean>> findByDataListFlowable(final String date) {
    final String _sql = "select * from BloodFat where date =? order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    // false means the query runs outside a transaction. The table array tells RxRoom which table's
    // changes trigger a re-query, so writes to other tables never re-emit this list.
    return RxRoom.createFlowable(__db, false, new String[]{"BloodFat"}, new Callable<List<BloodFatBean>>() {
      @Override
      public List<BloodFatBean> call() throws Exception {
        return __queryList(_statement);
      }

      // The pooled statement is bound once and reused for every re-query, so it is released only
      // when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<BloodFatBean>> findByDataListFlowable(final String startDate, final String endDate) {
    // Both bounds are inclusive and compared as text, so startDate and endDate must use the same
    // format as the stored dates for the range to come out right.
    final String _sql = "select * from BloodFat where date >=? and date <=? order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, startDate);
    __bindString(_statement, 2, endDate);
    return RxRoom.createFlowable(__db, false, new String[]{"BloodFat"}, new Callable<List<BloodFatBean>>() {
      @Override
      public List<BloodFatBean> call() throws Exception {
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
  public BloodFatBean findByTimeStampLimitOne(final String date) {
    // Sorting descending and taking one row returns the newest reading. Rows tied on timestamp
    // yield whichever one SQLite returns first, and a day with no rows gives null.
    final String _sql = "select * from BloodFat where date =? order by timestamp desc limit 1";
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
  public List<BloodFatBean> findByTimestampValue(final long timestamp) {
    // Returns a list because nothing in this class keeps timestamps unique. No match gives an
    // empty list.
    final String _sql = "select * from BloodFat where timestamp =?";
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
  public List<BloodFatBean> findAll() {
    // Reads the whole table in one unbounded pass.
    final String _sql = "select * from BloodFat order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<BloodFatBean>> findAllFlowable() {
    final String _sql = "select * from BloodFat order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the per-date Flowable, this re-queries the whole table after every change to BloodFat.
    return RxRoom.createFlowable(__db, false, new String[]{"BloodFat"}, new Callable<List<BloodFatBean>>() {
      @Override
      public List<BloodFatBean> call() throws Exception {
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
    // Clears every row in one transaction, after which any Flowable over BloodFat re-emits an
    // empty list.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __execute(__preparedStmtOfDeleteAll, _stmt);
  }

  // Overwrites the reading of that minute (date and time) with the latest values. Callers pass the
  // current time as the long, so it is stored as inputTime; the reading's own timestamp stays its key.
  @Override
  public void updateByData(final int totalCholesterol, final int triglycerides, final int highDensity, final int lowDensity, final int measurementStatus, final long timestamp, final String date, final String time, final int deviceRecordType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByData.acquire();
    // Indices 1 to 6 carry the new values and 7 to 9 the WHERE keys, matching the placeholders of
    // the update statement. For example, date plus time 08:30 and deviceRecordType 1 rewrites only
    // rows whose time is exactly 08:30 and whose type is 1.
    _stmt.bindLong(1, totalCholesterol);
    _stmt.bindLong(2, triglycerides);
    _stmt.bindLong(3, highDensity);
    _stmt.bindLong(4, lowDensity);
    _stmt.bindLong(5, measurementStatus);
    _stmt.bindLong(6, timestamp);
    __bindString(_stmt, 7, date);
    __bindString(_stmt, 8, time);
    _stmt.bindLong(9, deviceRecordType);
    __execute(__preparedStmtOfUpdateByData, _stmt);
  }

  // Runs one shared write statement in its own transaction and hands it back afterwards.
  private void __execute(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    // The outer finally releases the statement even if beginTransaction or the update throws, so
    // the shared statement is not left checked out.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is dropped, so callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  private List<BloodFatBean> __queryList(final RoomSQLiteQuery _statement) {
    // No cancellation signal is passed, so a query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front so adding every row does not make it grow again.
      final List<BloodFatBean> _result = new ArrayList<BloodFatBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The first row, or null when nothing matches.
  private BloodFatBean __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private BloodFatBean __entityCursorConverter(final Cursor _cursor) {
    // Column indices are looked up by name on each call, so the bean does not depend on the column
    // order of select *. A renamed or missing column throws here.
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfTotalCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCholesterol");
    final int _cursorIndexOfTriglycerides = CursorUtil.getColumnIndexOrThrow(_cursor, "triglycerides");
    final int _cursorIndexOfHighDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "highDensity");
    final int _cursorIndexOfLowDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "lowDensity");
    final int _cursorIndexOfMeasurementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementStatus");
    final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
    final int _cursorIndexOfInputTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTime");
    // The constructor arguments cover every column except _id, in this order. date and time are
    // checked for NULL so that an empty cell yields a null field.
    final BloodFatBean _item = new BloodFatBean(
        _cursor.getLong(_cursorIndexOfTimestamp),
        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
        _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime),
        _cursor.getInt(_cursorIndexOfTotalCholesterol),
        _cursor.getInt(_cursorIndexOfTriglycerides),
        _cursor.getInt(_cursorIndexOfHighDensity),
        _cursor.getInt(_cursorIndexOfLowDensity),
        _cursor.getInt(_cursorIndexOfMeasurementStatus),
        _cursor.getInt(_cursorIndexOfDeviceRecordType),
        _cursor.getLong(_cursorIndexOfInputTime));
    // _id is set afterwards because it is not among the constructor arguments. Without this line
    // every read bean would carry 0, and inserting it again would create a new row through nullif.
    _item.set_id(_cursor.getLong(_cursorIndexOf_id));
    return _item;
  }

  // SupportSQLiteProgram covers both RoomSQLiteQuery and SupportSQLiteStatement, so this one
  // helper maps null to bindNull for queries, inserts and updates alike.
  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  // Returns an empty list: every column maps to a plain long, int or String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
