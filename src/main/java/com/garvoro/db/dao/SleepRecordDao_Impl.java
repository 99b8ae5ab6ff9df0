/*
 * Stores sleep records in the SleepRecord table and reads them back as SleepRecordBean objects,
 * either once as a List or as an RxJava Flowable that emits again after the table changes. Writes
 * go through one insertion adapter and three reusable update and delete statements built in the
 * constructor. Each write runs inside a transaction that commits only when execution returns
 * without throwing. Every read binds its arguments into a pooled RoomSQLiteQuery, maps each cursor
 * row column by column into a new bean, and closes the cursor in a finally block. Blocking reads
 * release the query object there too, while Flowable reads keep it until their callable is
 * finalized.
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

import com.garvoro.db.bean.SleepRecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the reusable write statements tied to it and keeps no other state.
 * Per-call state lives in locals and in the pooled query objects each method acquires and gives
 * back.
 */
@SuppressWarnings("unchecked")
public final class SleepRecordDao_Impl implements SleepRecordDao {
  /**
   * The database every statement and query runs against. It also supplies the transaction calls
   * and the table-change tracking that makes the Flowable queries run again.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a whole bean. The single-row and list inserts both use it, so
   * both share one column order and one way of handling nulls.
   */
  private final EntityInsertionAdapter<SleepRecordBean> __insertionAdapterOfSleepRecordBean;

  /**
   * Reusable UPDATE keyed on date, deviceMac and startTime. Every acquire is paired with a release
   * in a finally block so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDateStartTime;

  /**
   * Reusable DELETE for rows with a given _id. An id that matches nothing deletes nothing and
   * raises no error.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable DELETE with no WHERE clause, which removes every SleepRecord row but keeps the table
   * itself.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only supplies SQL text and binding logic here. The statements are compiled when first
   * acquired, so building this object does not yet touch the database file.
   */
  public SleepRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepRecordBean = new EntityInsertionAdapter<SleepRecordBean>(__db) {
      @Override
      protected String createQuery() {
        // The fifteen column names here and the bind indexes below must stay in the same order, or
        // values land in the wrong columns. nullif(?, 0) turns an _id of 0 into NULL, while any
        // other id, such as 7, is written as given. For an INTEGER PRIMARY KEY column, NULL makes
        // SQLite assign the next row id. OR ABORT makes a constraint clash, such as an id already
        // in use, throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `SleepRecord` (`_id`,`date`,`dateTimestamp`,`deviceMac`,`startTime`,`endTime`,`deepTime`,`lightTime`,`wakeTime`,`deviceRecordType`,`reserved`,`reserved1`,`reserved2`,`reserved3`,`reserved4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SleepRecordBean value) {
        // The raw id goes in unchanged. Mapping 0 to NULL happens in the SQL through nullif, so
        // this line does not treat 0 specially.
        stmt.bindLong(1, value.get_id());
        // Nullable strings take bindNull explicitly because Android's bindString throws when given
        // a null value. The same pattern repeats for deviceMac and the five reserved text columns.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // Primitive getters cannot return null, so they bind directly. An int value widens to long
        // for bindLong without losing anything.
        stmt.bindLong(3, value.getDateTimestamp());
        if (value.getDeviceMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceMac());
        }
        // startTime at index 5 is one of the three columns that the update and the three-argument
        // lookups match on, so it is stored exactly as the bean holds it.
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        stmt.bindLong(7, value.getDeepTime());
        stmt.bindLong(8, value.getLightTime());
        stmt.bindLong(9, value.getWakeTime());
        // Index 10 is the last numeric column. Indexes 11 to 15 are the optional text columns,
        // each bound as NULL when its getter returns null.
        stmt.bindLong(10, value.getDeviceRecordType());
        if (value.getReserved() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReserved());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReserved3());
        }
        if (value.getReserved4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReserved4());
        }
      }
    };
    this.__preparedStmtOfUpdateByDateStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is endTime, deepTime, lightTime, wakeTime, date, deviceMac, startTime,
        // which is not the Java parameter order. updateByDateStartTime binds by this SQL order.
        // Only rows whose date, deviceMac and startTime all equal the arguments change; other
        // columns, including dateTimestamp, stay untouched.
        final String _query = "update  SleepRecord set endTime=?,deepTime =?,lightTime =?,wakeTime =?  where date =? and deviceMac=? and startTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying that _id. A missing id leaves the table as it was and is not
        // reported.
        final String _query = "delete from SleepRecord where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so all rows go and the table stays empty until the next insert.
        final String _query = "delete from SleepRecord";
        return _query;
      }
    };
  }

  /**
   * Runs the single-row insert in its own transaction. If the insert throws, for example on an OR
   * ABORT clash, setTransactionSuccessful is skipped and endTransaction rolls the change back
   * before the exception reaches the caller.
   */
  @Override
  public void insert(final SleepRecordBean sleepRecordBean) {
    // Room's guard that throws if this blocking call is made while a coroutine-based transaction
    // is open that this thread does not own. Every blocking method here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the bean, executes it and releases the statement
      // on its own.
      __insertionAdapterOfSleepRecordBean.insert(sleepRecordBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every bean in the list inside one transaction, so the whole list is kept or none of it
   * is. If the third of five beans clashes on its id, the exception escapes before
   * setTransactionSuccessful and the first two are rolled back as well. An empty list commits an
   * empty transaction and changes nothing.
   */
  @Override
  public void insertSleepRecordBeanAndFriends(final List<SleepRecordBean> friends) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepRecordBean.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches Java arguments to SQL placeholders by meaning, not position. A call with startTime
   * 1320, endTime 1800, deepTime 200, lightTime 220 and wakeTime 60 binds 1800, 200, 220 and 60 to
   * slots 1 to 4, date to 5, deviceMac to 6 and 1320 to slot 7. The count of changed rows is
   * discarded, so a call that matches nothing returns normally.
   */
  @Override
  public void updateByDateStartTime(final int startTime, final int endTime, final int deepTime,
      final int lightTime, final int wakeTime, final String deviceMac, final String date) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is bound fresh on every call, which
    // overwrites whatever the previous call bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDateStartTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, deepTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lightTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, wakeTime);
    _argIndex = 5;
    // A null date is bound as NULL, and date = NULL is never true in SQL, so such a call updates
    // no rows. The same holds for a null deviceMac.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 6;
    if (deviceMac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceMac);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, startTime);
    try {
      // The transaction sits inside the outer try, so the statement is released even when
      // execution or the commit throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Pairs with acquire at the top of the method. The finally block keeps that pairing on every
      // exit path, including a failed update.
      __preparedStmtOfUpdateByDateStartTime.release(_stmt);
    }
  }

  /**
   * Removes rows by id inside a transaction. id is a long, matching the getLong read of _id in
   * every query here, so ids read back from a bean can be passed straight in.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Slot 1 is the only placeholder in the DELETE, so this one bind fully prepares the statement.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Clears the table in one statement and one transaction. Because SleepRecord changes, every
   * active Flowable from this class runs its query again and emits a list, which is empty unless
   * rows were inserted in the meantime.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row in whatever order SQLite returns them, since the query has no ORDER BY.
   * Callers cannot count on insertion order or date order.
   */
  @Override
  public List<SleepRecordBean> findAll() {
    final String _sql = "select * from SleepRecord";
    // Takes a pooled query object sized for 0 arguments. The finally block hands it back to the
    // pool, after which it must not be touched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal.
    // The cursor stays tied to the database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so select * works whatever
      // the table's physical column order. A missing column throws IllegalArgumentException here,
      // before any bean is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops once rows run out.
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        // _id is read as a long to match the bindLong used on insert, so large ids come back
        // unchanged.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        // The null check keeps SQL NULL as Java null rather than converting it to some other
        // value. The remaining text columns follow the same pattern.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        // startTime and the other time columns are read with getInt although insert wrote them
        // with bindLong, so only values inside the int range come back intact. A NULL in these
        // numeric columns reads as 0 on Android cursors.
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        // deviceRecordType is read as an int like the time fields and is copied without any
        // interpretation.
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        // Each row becomes a new bean, so no bean is shared between rows or between calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query object is released, both on a normal return and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rows as findAll, delivered as a Flowable. It runs the query when subscribed and again
   * after each committed change to SleepRecord, emitting a fresh list each time.
   */
  @Override
  public Flowable<List<SleepRecordBean>> findAllFlowable() {
    final String _sql = "select * from SleepRecord";
    // Acquired once, outside the callable, because every re-run reuses this same query object. It
    // has no arguments, so nothing needs binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table-name array is what Room's
    // change tracking watches, so writes to other tables do not make this Flowable emit.
    return RxRoom.createFlowable(__db, false, new String[]{"SleepRecord"}, new Callable<List<SleepRecordBean>>() {
      @Override
      public List<SleepRecordBean> call() throws Exception {
        // Runs on every re-query, on a scheduler that RxRoom chooses rather than the thread that
        // called findAllFlowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // A fresh list on each run, so a list already emitted is never changed by a later run.
          final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepRecordBean _item;
            _item = new SleepRecordBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
            _item.setDeepTime(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
            _item.setLightTime(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
            _item.setWakeTime(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes after each run. The query object has to stay alive for later
          // runs.
          _cursor.close();
        }
      }

      // Returns the query object to the pool only when this callable is garbage collected, because
      // until then another re-run could still use it. The timing of the release therefore depends
      // on the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns at most one record: the one whose date is greatest in text order. Since date is
   * compared as text, "9" sorts above "10", so the newest record comes first only when all date
   * strings share one fixed-width format. Rows with a NULL date sort last in descending order and
   * come back only when no row has a date. An empty table yields an empty list.
   */
  @Override
  public List<SleepRecordBean> findByList() {
    // The SQL caps the result at one row. The List return type lets an empty table give an empty
    // list instead of null.
    final String _sql = "select * from SleepRecord order by date desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Capacity is 0 or 1 here because of the LIMIT clause.
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        // With the LIMIT, this add runs at most once per call.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findByList. Any write to SleepRecord triggers a re-query, even an insert with an
   * older date that leaves the top row the same, so subscribers may receive an equal one-element
   * list again.
   */
  @Override
  public Flowable<List<SleepRecordBean>> findByListFlowable() {
    final String _sql = "select * from SleepRecord order by date desc limit 1 ";
    // No arguments to bind. The same pooled object serves every re-run until the callable's
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"SleepRecord"}, new Callable<List<SleepRecordBean>>() {
      @Override
      public List<SleepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepRecordBean _item;
            _item = new SleepRecordBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
            _item.setDeepTime(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
            _item.setLightTime(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
            _item.setWakeTime(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_14);
            _result.add(_item);
          }
          // Each emission is a new list of zero or one bean.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Exact text match on date, so a value that differs from the stored text only in padding or
   * separators matches nothing. Passing null binds NULL, and date = NULL is never true, so the
   * result is an empty list rather than the rows that have no date.
   */
  @Override
  public List<SleepRecordBean> findByDateList(final String date) {
    final String _sql = "select * from SleepRecord where date =? ";
    // Sized for one argument. Slot 1 is bound just below, before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The bound date travels with the query object, so the cursor holds only rows whose date
    // equals it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite picks, since there is no ORDER BY, even when
      // several rows share the date.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both ends are inclusive and compared as text. With start "01" and end "03", stored dates "01",
   * "02" and "03" are returned, but "1" is not, because "1" sorts after "03". A start greater than
   * the end, or a null for either bound, gives an empty list.
   */
  @Override
  public List<SleepRecordBean> findByDateList(final String startDate, final String endDate) {
    final String _sql = "select * from SleepRecord where  date >=?   and date <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // The second slot holds the upper bound. Swapping the two arguments gives an empty list unless
    // they are equal.
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        _result.add(_item);
      }
      // Each returned bean carries its own date, so callers can group the range result by day
      // without another query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by the same date, deviceMac and startTime triple that updateByDateStartTime
   * matches on. A non-empty result means such an update would change exactly these rows. Despite
   * the name startDate, the first argument is compared with = against date and is not used as a
   * range start.
   */
  @Override
  public List<SleepRecordBean> findByDateList(final String startDate, final String deviceMac,
      final int startTime) {
    final String _sql = "select * from SleepRecord where  date =?  and deviceMac =? and startTime =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (deviceMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceMac);
    }
    _argIndex = 3;
    // startTime binds as a long. SQLite compares it numerically with the stored integer, so 1320
    // matches a row stored as 1320.
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        _result.add(_item);
      }
      // Usually zero or one bean, but nothing in this query stops several rows from sharing the
      // same triple, and all of them are returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live lookup for one date. The argument is bound once at creation, so the Flowable keeps
   * querying that date for its whole life, and following a different date needs a new Flowable.
   */
  @Override
  public Flowable<List<SleepRecordBean>> findByDateListFlowable(final String date) {
    final String _sql = "select * from SleepRecord where date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Binding happened above and is not repeated. Each re-run reuses the values bound when the
    // Flowable was created.
    return RxRoom.createFlowable(__db, false, new String[]{"SleepRecord"}, new Callable<List<SleepRecordBean>>() {
      @Override
      public List<SleepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepRecordBean _item;
            _item = new SleepRecordBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
            _item.setDeepTime(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
            _item.setLightTime(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
            _item.setWakeTime(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_14);
            _result.add(_item);
          }
          // Emits an empty list whenever no row has that date, so subscribers see both the rows
          // appearing and their removal.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same late release as the other Flowable queries: the bound query object returns to the
      // pool only after this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live form of the inclusive text-range query. Any write to SleepRecord runs it again, even one
   * whose date falls outside the range, and a new list is emitted each time.
   */
  @Override
  public Flowable<List<SleepRecordBean>> findByDateListFlowable(final String startDate,
      final String endDate) {
    final String _sql = "select * from SleepRecord where  date >=?   and date <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // Both bounds are fixed at this point. Later re-runs cannot widen or shift the range.
    return RxRoom.createFlowable(__db, false, new String[]{"SleepRecord"}, new Callable<List<SleepRecordBean>>() {
      @Override
      public List<SleepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepRecordBean _item;
            _item = new SleepRecordBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
            _item.setDeepTime(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
            _item.setLightTime(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
            _item.setWakeTime(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_14);
            _result.add(_item);
          }
          // The list reflects the table as it stood when this run's cursor was read.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live lookup by date, deviceMac and startTime, bound once. With a null date or deviceMac it
   * keeps emitting empty lists, because = NULL never matches.
   */
  @Override
  public Flowable<List<SleepRecordBean>> findByDateListFlowable(final String startDate,
      final String deviceMac, final int startTime) {
    final String _sql = "select * from SleepRecord where  date =? and deviceMac =? and startTime =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (deviceMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceMac);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    // Watches the whole SleepRecord table, so any insert or delete, not just one for this triple,
    // makes it query and emit again.
    return RxRoom.createFlowable(__db, false, new String[]{"SleepRecord"}, new Callable<List<SleepRecordBean>>() {
      @Override
      public List<SleepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepRecordBean _item;
            _item = new SleepRecordBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
            _item.setDeepTime(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
            _item.setLightTime(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
            _item.setWakeTime(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_14);
            _result.add(_item);
          }
          // Emitted on every re-run, including when the matching row's end or stage times were
          // just changed by updateByDateStartTime.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rows for one date from one device. Both must match exactly, and the order of the returned rows
   * is unspecified because there is no ORDER BY.
   */
  @Override
  public List<SleepRecordBean> findByDateMacList(final String date, final String deviceMac) {
    final String _sql = "select * from SleepRecord where date =? and deviceMac =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // A null deviceMac binds NULL, which never matches, even for rows stored with a NULL
    // deviceMac.
    if (deviceMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceMac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        _result.add(_item);
      }
      // Empty when the device has no record for that date, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findByDateMacList. The date and deviceMac given here are bound once, and every
   * change to SleepRecord produces a new list for that same pair.
   */
  @Override
  public Flowable<List<SleepRecordBean>> findByDateMacListFlowable(final String date,
      final String deviceMac) {
    final String _sql = "select * from SleepRecord where date =? and deviceMac =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (deviceMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceMac);
    }
    // As in the other Flowables, the query object outlives each run and is released only when the
    // callable is finalized.
    return RxRoom.createFlowable(__db, false, new String[]{"SleepRecord"}, new Callable<List<SleepRecordBean>>() {
      @Override
      public List<SleepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepRecordBean _item;
            _item = new SleepRecordBean();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
            _item.setDeepTime(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
            _item.setLightTime(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
            _item.setWakeTime(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_14);
            _result.add(_item);
          }
          // A list with the same contents may be emitted twice in a row, since every table change
          // re-runs the query whether or not it touched this pair.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Totals deep, light and wake time over all rows with that exact dateTimestamp. For rows (120,
   * 200, 30) and (60, 90, 10), each row adds to 350 and 160, and the result is 510. The units are
   * whatever the stored columns hold.
   */
  @Override
  public long findTotalSleepTimeByTimeStamp(final long timeStamp) {
    // A row with NULL in any of the three columns gives NULL for its sum term, and sum() skips
    // such terms rather than counting them as 0.
    final String _sql = "select sum(deepTime+lightTime+wakeTime) from SleepRecord where dateTimestamp =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    // No column-name lookup is needed: the aggregate is the only column, read by position 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate always returns one row. When no rows match, sum() yields NULL and getLong
      // reads it as 0, so both the no-match case and the no-row branch end at 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact long match on dateTimestamp, the same filter the total above sums over. The beans here
   * are the rows that total counts, except any with a NULL part.
   */
  @Override
  public List<SleepRecordBean> findByTimeStamp(final long timeStamp) {
    final String _sql = "select * from SleepRecord where dateTimestamp =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp binds as a long, so the full 64-bit value is compared without truncation,
    // unlike the int-read time columns.
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeTime");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<SleepRecordBean> _result = new ArrayList<SleepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecordBean _item;
        _item = new SleepRecordBean();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeepTime);
        _item.setDeepTime(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLightTime);
        _item.setLightTime(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWakeTime);
        _item.setWakeTime(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_14);
        _result.add(_item);
      }
      // Empty when no row carries that timestamp. Rows from several devices with the same
      // timestamp all appear.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every column maps to a long, an int or a String, which Room
   * binds and reads directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
