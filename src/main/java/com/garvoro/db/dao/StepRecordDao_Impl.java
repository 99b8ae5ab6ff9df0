/*
 * Stores and reads step records in the SQLite table StepRecord through Room, turning each row into
 * a StepRecordBean with sixteen columns and back. The constructor builds one insert adapter and
 * seven reusable write statements over the shared database handle. Later methods borrow a
 * statement, bind their arguments, run it inside a transaction and hand it back. The blocking
 * finders bind a pooled query, walk the cursor and copy each row into a new bean. The Flowable
 * finders bind once and re-run the same query each time Room reports a change to StepRecord. Rows
 * are picked by the date string, the integer time value, the deviceMac column, the row id, or not
 * filtered at all.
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

import com.garvoro.db.bean.StepRecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StepRecordDao against one RoomDatabase. All state lives in final fields set in the
 * constructor, so an instance only holds the database and the statement holders built on it. Each
 * method opens and ends its own transaction or query.
 */
public final class StepRecordDao_Impl implements StepRecordDao {
  /**
   * Database every statement and query in this class runs on. It supplies transactions, cursors
   * and the table-change tracking the Flowable finders rely on.
   */
  private final RoomDatabase rxdb;

  /**
   * Turns a StepRecordBean into an INSERT OR ABORT row. Both insert methods use it, inside their
   * own transactions.
   */
  private final EntityInsertionAdapter<StepRecordBean> rxinsertionAdapterOfStepRecordBean;

  /**
   * Reusable statement that overwrites calorie, distance, step and deviceMac for rows matching a
   * date and time. Only the six-argument updateByDateTime uses it.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfUpdateByDateTime;

  /**
   * Reusable statement like the one above that also overwrites exerciseDuration and stand. Only
   * the eight-argument updateByDateTime uses it.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfUpdateByDateTimeWithExercise;

  /**
   * Reusable statement that removes the row whose _id matches. It is used by deleteById.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfDeleteById;

  /**
   * Reusable statement that removes rows matching date, deviceMac and time all at once. It is used
   * by deleteByDateList.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfDeleteByDateList;

  /**
   * Reusable statement that removes every row for one date and one deviceMac, whatever their time.
   * It is used by deleteByDateAndMac.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfDeleteByDateAndMac;

  /**
   * Reusable statement with no WHERE clause, so it empties the StepRecord table. It is used by
   * deleteAll.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes rows matching a date and time for every deviceMac. It is used
   * by deleteByDateTime.
   */
  private final SharedSQLiteStatement rxpreparedStmtOfDeleteByDateTime;

  /**
   * Builds the insert adapter and the seven write statements on the given database. Each holder
   * only stores its SQL text here and compiles it when first acquired, so the constructor does no
   * database work and may run before the database is opened.
   */
  public StepRecordDao_Impl(final RoomDatabase __db) {
    this.rxdb = __db;
    // The bind method fills the sixteen placeholders of createQuery in column order. Placeholder n
    // must line up with the nth column name in the INSERT list, so adding, removing or moving a
    // column means changing both places together.
    this.rxinsertionAdapterOfStepRecordBean = new EntityInsertionAdapter<StepRecordBean>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StepRecordBean value) {
        // The id goes into placeholder 1, which the SQL wraps in nullif(?, 0). A bean whose id is
        // 0 therefore inserts NULL, and for an INTEGER PRIMARY KEY SQLite then picks the next row
        // id itself. A bean with id 42 is stored with _id 42.
        stmt.bindLong(1, value.get_id());
        // String columns can hold SQL NULL, so a null getter result is bound as NULL instead of
        // being passed to bindString. The same pattern repeats for deviceMac and the five reserved
        // columns.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // dateTimestamp is bound as a long. It is a primitive, so it is never null and needs no
        // null check.
        stmt.bindLong(3, value.getDateTimestamp());
        if (value.getDeviceMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceMac());
        }
        // time, calorie, distance, step, exerciseDuration, stand and deviceRecordType are
        // primitive numbers widened to long for binding. No null branch is needed.
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getCalorie());
        stmt.bindLong(7, value.getDistance());
        stmt.bindLong(8, value.getStep());
        stmt.bindLong(9, value.getExerciseDuration());
        stmt.bindLong(10, value.getStand());
        stmt.bindLong(11, value.getDeviceRecordType());
        // The five reserved columns are optional strings. Each one is bound as NULL when its
        // getter returns null, so reading the row back gives null again.
        if (value.getReserved() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserved());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReserved3());
        }
        if (value.getReserved4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReserved4());
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict such as a repeated _id stops the statement and
        // raises an exception. It does not replace or skip the row. The caller's transaction then
        // ends without success and its changes roll back.
        return "INSERT OR ABORT INTO `StepRecord` (`_id`,`date`,`dateTimestamp`,`deviceMac`,`time`,`calorie`,`distance`,`step`,`exerciseDuration`,`stand`,`deviceRecordType`,`reserved`,`reserved1`,`reserved2`,`reserved3`,`reserved4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update statement used by the six-argument updateByDateTime. Its placeholders are, in order,
    // calorie, distance, step, deviceMac, date and time.
    this.rxpreparedStmtOfUpdateByDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause ignores deviceMac. Every row with that date and time, from any device,
        // gets the new totals and has its deviceMac overwritten with the given value.
        final String _query = "update StepRecord set calorie=?,distance=?,step =?,deviceMac=? where  date =? and time =?";
        return _query;
      }
    };
    // Update statement used by the eight-argument updateByDateTime. Its placeholder order is
    // calorie, distance, step, exerciseDuration, stand, deviceMac, date and time.
    this.rxpreparedStmtOfUpdateByDateTimeWithExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the shorter update, this one matches on date and time only, so all rows sharing
        // that pair are rewritten, exercise and stand fields included.
        final String _query = "update StepRecord set calorie=?,distance=?,step =?,exerciseDuration=?,stand=?,deviceMac=? where  date =? and time =?";
        return _query;
      }
    };
    // Delete statement keyed on the single _id placeholder. At most one row matches when _id is
    // the table's key.
    this.rxpreparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from StepRecord where _id=?";
        return _query;
      }
    };
    // Delete statement with three placeholders: date, deviceMac and time. All three must match for
    // a row to go.
    this.rxpreparedStmtOfDeleteByDateList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from StepRecord where  date =?  and deviceMac =? and time =?";
        return _query;
      }
    };
    // Delete statement with two placeholders: date, then deviceMac. It removes every time slot for
    // that device and day.
    this.rxpreparedStmtOfDeleteByDateAndMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from StepRecord where date=? and deviceMac =?";
        return _query;
      }
    };
    // Delete statement with no placeholders, so acquiring it needs no binding before it runs.
    this.rxpreparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from StepRecord";
        return _query;
      }
    };
    // Delete statement with two placeholders: date, then time. Rows are removed for every
    // deviceMac.
    this.rxpreparedStmtOfDeleteByDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from StepRecord  where  date =?  and time =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean in a transaction of its own. A conflict throws out of the adapter, so
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
   * exception reaches the caller.
   */
  @Override
  public void insert(final StepRecordBean stepRecordBean) {
    // Room check run before any blocking database work here. It fails fast when the call would
    // clash with a suspending transaction that holds the connection on another thread.
    rxdb.assertNotSuspendingTransaction();
    // Begins the transaction; endTransaction in the finally block must always pair with it, even
    // when the insert throws.
    rxdb.beginTransaction();
    try {
      rxinsertionAdapterOfStepRecordBean.insert(stepRecordBean);
      // Marks success only after the insert returned. Without this line endTransaction would roll
      // the row back every time.
      rxdb.setTransactionSuccessful();
    } finally {
      // Commits if success was marked and rolls back otherwise. Being in finally, it also runs on
      // an exception, so the connection is never left inside an open transaction.
      rxdb.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction. If any bean hits a conflict, the rows already
   * inserted from the same list are rolled back too, so the list is stored either completely or
   * not at all. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insertStepRecordBeanAndFriends(final List<StepRecordBean> friends) {
    rxdb.assertNotSuspendingTransaction();
    rxdb.beginTransaction();
    try {
      // The adapter reuses one compiled INSERT for every element, binding each bean in turn and
      // executing it.
      rxinsertionAdapterOfStepRecordBean.insert(friends);
      rxdb.setTransactionSuccessful();
    } finally {
      rxdb.endTransaction();
    }
  }

  /**
   * Overwrites calorie, distance, step and deviceMac on every row whose date and time match,
   * across all devices. A null date binds SQL NULL, and since "date = NULL" is never true in SQL,
   * nothing is updated in that case. When no row matches, the update simply touches zero rows and
   * no exception is raised.
   */
  @Override
  public void updateByDateTime(final int calorie, final int distance, final int step,
      final String mac, final String date, final int time) {
    rxdb.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be handed back through release in the outer
    // finally so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfUpdateByDateTime.acquire();
    // Placeholder indices follow the order of the question marks in the UPDATE text, starting at
    // 1. For example calorie 120 goes to placeholder 1 and time 8 goes to placeholder 6.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, calorie);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, distance);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, step);
    _argIndex = 4;
    // A null mac is stored as SQL NULL in the deviceMac column, not as a text value.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    _argIndex = 5;
    // date is the first WHERE placeholder. As noted above, binding NULL here makes the WHERE
    // clause match nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, time);
    // The outer try exists only so the statement is released whether the transaction commits,
    // rolls back or throws.
    try {
      rxdb.beginTransaction();
      try {
        // The number of changed rows returned here is discarded, so callers cannot tell whether
        // any row matched.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        // Ends the transaction before the statement is released. This keeps the borrow-and-return
        // order nested inside the transaction boundaries.
        rxdb.endTransaction();
      }
    } finally {
      // Returns the statement to its holder. Without this, later calls would not get the shared
      // instance back and would have to compile a fresh one.
      rxpreparedStmtOfUpdateByDateTime.release(_stmt);
    }
  }

  /**
   * Same as the six-argument update but also writes exerciseDuration and stand. Only rows whose
   * date and time both match are changed, for every deviceMac. A null date matches nothing because
   * of SQL NULL comparison rules.
   */
  @Override
  public void updateByDateTime(final int calorie, final int distance, final int step,
      final int exerciseDuration, final int stand, final String mac, final String date,
      final int time) {
    rxdb.assertNotSuspendingTransaction();
    // Borrows the statement that carries the two extra columns. It is released in the outer
    // finally below.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfUpdateByDateTimeWithExercise.acquire();
    // Bind order is calorie 1, distance 2, step 3, exerciseDuration 4, stand 5, mac 6, date 7,
    // time 8, mirroring the SET list followed by the WHERE list.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, calorie);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, distance);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, step);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, exerciseDuration);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, stand);
    _argIndex = 6;
    // A null mac clears deviceMac to NULL on the matched rows.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    _argIndex = 7;
    // date is placeholder 7, the first WHERE argument. A null value here makes the update match
    // nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, time);
    try {
      rxdb.beginTransaction();
      try {
        // Runs the update once. The affected-row count it returns is ignored.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        rxdb.endTransaction();
      }
    } finally {
      // Returns the statement even when the update throws, so the shared holder stays usable.
      rxpreparedStmtOfUpdateByDateTimeWithExercise.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given id inside a transaction. An id that matches nothing removes
   * zero rows without raising an error.
   */
  @Override
  public void deleteById(final long id) {
    rxdb.assertNotSuspendingTransaction();
    // Borrows the compiled delete-by-id statement; it is released in the outer finally below.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is the only placeholder, so it is bound at index 1.
    _stmt.bindLong(_argIndex, id);
    try {
      rxdb.beginTransaction();
      try {
        // Executes the delete; the number of removed rows is not passed back to the caller.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        rxdb.endTransaction();
      }
    } finally {
      rxpreparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Deletes the rows matching date, mac and time together. If date or mac is null it binds NULL,
   * and then no row can match, because a NULL comparison in SQL is never true, even for rows whose
   * column is itself NULL.
   */
  @Override
  public void deleteByDateList(final String date, final String mac, final int time) {
    rxdb.assertNotSuspendingTransaction();
    // Borrows the three-argument delete statement; it must be released in the outer finally below.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfDeleteByDateList.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    _argIndex = 3;
    // time is bound last, as placeholder 3, matching its position in the WHERE clause.
    _stmt.bindLong(_argIndex, time);
    try {
      rxdb.beginTransaction();
      try {
        // Deletes inside the transaction so the removal commits only if setTransactionSuccessful
        // is reached.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        rxdb.endTransaction();
      }
    } finally {
      rxpreparedStmtOfDeleteByDateList.release(_stmt);
    }
  }

  /**
   * Deletes all time slots for one date and one device. For example, with date d and mac m, rows
   * (d, m, 1) and (d, m, 2) are removed while (d, other device, 1) stays. A null date or mac
   * matches nothing.
   */
  @Override
  public void deleteByDateAndMac(final String date, final String mac) {
    rxdb.assertNotSuspendingTransaction();
    // Borrows the two-argument delete statement; it is handed back in the outer finally below.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfDeleteByDateAndMac.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // mac is placeholder 2, after date, following the order of the WHERE clause.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    try {
      rxdb.beginTransaction();
      try {
        // Executes the delete and discards the count of removed rows.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        rxdb.endTransaction();
      }
    } finally {
      rxpreparedStmtOfDeleteByDateAndMac.release(_stmt);
    }
  }

  /**
   * Removes every row of StepRecord in one transaction. On an already empty table it succeeds and
   * removes nothing.
   */
  @Override
  public void deleteAll() {
    rxdb.assertNotSuspendingTransaction();
    // No arguments need binding, so execution follows the acquire directly.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfDeleteAll.acquire();
    try {
      rxdb.beginTransaction();
      try {
        // One DELETE without WHERE clears the table in a single statement. Observers of the
        // Flowable finders then receive an empty list.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        rxdb.endTransaction();
      }
    } finally {
      rxpreparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes rows for one date and time across every deviceMac. A null date binds NULL and matches
   * no rows.
   */
  @Override
  public void deleteByDateTime(final String date, final int time) {
    rxdb.assertNotSuspendingTransaction();
    // Borrows the date-and-time delete statement; it is released in the outer finally below.
    final SupportSQLiteStatement _stmt = rxpreparedStmtOfDeleteByDateTime.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // time is the second placeholder, after date.
    _stmt.bindLong(_argIndex, time);
    try {
      rxdb.beginTransaction();
      try {
        // Executes the delete inside the transaction; the removed-row count is discarded.
        _stmt.executeUpdateDelete();
        rxdb.setTransactionSuccessful();
      } finally {
        rxdb.endTransaction();
      }
    } finally {
      rxpreparedStmtOfDeleteByDateTime.release(_stmt);
    }
  }

  /**
   * Reads the whole StepRecord table into a new list, one bean per row, in whatever order SQLite
   * returns the rows because the query has no ORDER BY. An empty table gives an empty list, never
   * null.
   */
  @Override
  public List<StepRecordBean> findAll() {
    // SELECT * returns every column. The column indexes below are therefore looked up by name
    // rather than assumed by position.
    final String _sql = "select * from StepRecord";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same Room check as in the writers. This finder blocks the calling thread while it reads.
    rxdb.assertNotSuspendingTransaction();
    // The false flag asks for no in-memory copy of the cursor, and null means no cancellation
    // signal is passed. The cursor must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
    try {
      // Each column index is resolved once before the loop. A missing column throws here instead
      // of failing row by row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // The list is presized to the row count. For example, 24 rows give a capacity of 24, so add
      // never has to grow the array.
      final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so every row is
      // visited exactly once and an empty cursor skips the loop.
      while(_cursor.moveToNext()) {
        final StepRecordBean _item;
        _item = new StepRecordBean();
        final long _tmp;
        // _id is read as a long straight from the cursor. On Android's SQLite cursor a NULL in a
        // numeric column reads as 0, so numeric fields never come back null.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        // String columns are checked with isNull first, so a stored NULL reaches the bean as null
        // rather than whatever getString would give.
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
        // time and the other numeric fields use getInt. A value outside the int range in the table
        // would not fit into these int fields.
        _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
        _item.setTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
        _item.setExerciseDuration(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
        _item.setStand(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_15);
        _result.add(_item);
      }
      // Returns a fully built list. The cursor is already drained, so the caller keeps no link to
      // the database.
      return _result;
    } finally {
      // Closing the cursor in finally frees its window even when a column lookup throws.
      _cursor.close();
      // Returns the pooled query after the cursor is closed. The query cannot be touched again
      // once released.
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that emits the whole table as a list. It emits again after each committed
   * change Room reports for StepRecord, such as an insert, update or delete made through this
   * class.
   */
  @Override
  public Flowable<List<StepRecordBean>> findAllFlowable() {
    // Same unfiltered, unordered SELECT as findAll.
    final String _sql = "select * from StepRecord";
    // The pooled query is bound once here and reused for every re-run. It is only released when
    // the callable's finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each re-run is not wrapped in a transaction. The array names the table whose
    // changes trigger a new query, so changes to other tables never cause an emission.
    return RxRoom.createFlowable(rxdb, false, new String[]{"StepRecord"}, new Callable<List<StepRecordBean>>() {
      @Override
      public List<StepRecordBean> call() throws Exception {
        // Runs on each emission. It opens a new cursor on the same bound statement every time, so
        // each emitted list reflects the table at that moment.
        final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
          final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // A new list is built for every emission, so lists already handed to subscribers are
          // never changed by later queries.
          final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepRecordBean _item;
            _item = new StepRecordBean();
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
            _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
            _item.setExerciseDuration(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
            _item.setStand(_tmp_9);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_15);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay alive because the
          // next table change reuses it.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage collected, which happens after the
      // Flowable and its subscribers no longer reference it.
      @Override
      protected void finalize() {
        // After this release the statement must not be queried again. It only runs once no further
        // re-run can happen.
        _statement.release();
      }
    });
  }

  /**
   * Returns all rows for one date, ascending by time. A null date binds NULL and yields an empty
   * list, because SQL equality with NULL never matches.
   */
  @Override
  public List<StepRecordBean> findByDateList(final String date) {
    // ORDER BY time fixes the result order. Rows with the same time, such as the same slot from
    // two devices, come back in no guaranteed relative order.
    final String _sql = "select * from StepRecord where date =? order by time";
    // One argument slot is reserved for the date placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the query runs, because the cursor reads the statement with its
    // arguments in place.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    rxdb.assertNotSuspendingTransaction();
    // Runs the bound query on the calling thread and returns a cursor that must be closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // One bean is built per matching row. A date with no rows returns an empty list.
      final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepRecordBean _item;
        _item = new StepRecordBean();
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
        _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
        _item.setTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
        _item.setExerciseDuration(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
        _item.setStand(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_15);
        _result.add(_item);
      }
      // Returns the rows for that date with ascending time values.
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query only after the cursor is closed, keeping the cleanup order used
      // by the other finders.
      _statement.release();
    }
  }

  /**
   * Returns rows whose date lies between startDate and endDate, both ends included, sorted by
   * time. If either bound is null, or startDate sorts after endDate, the result is empty.
   */
  @Override
  public List<StepRecordBean> findByDateList(final String startDate, final String endDate) {
    // date is compared as text, character by character. Fixed-width, zero-padded strings sort in
    // true order, but for example "10" sorts before "9". Results are ordered by time alone, so
    // rows from different dates are interleaved by their time values, not grouped by date.
    final String _sql = "select * from StepRecord where  date >=?   and date <=? order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startDate fills the lower bound, placeholder 1.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    // endDate fills the upper bound, placeholder 2. A null here makes "date <= NULL" unknown, so
    // no row passes.
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    rxdb.assertNotSuspendingTransaction();
    // Runs the range query on the calling thread; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepRecordBean _item;
        _item = new StepRecordBean();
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
        _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
        _item.setTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
        _item.setExerciseDuration(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
        _item.setStand(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_15);
        _result.add(_item);
      }
      // Returns the range result; an empty list when nothing falls inside the bounds.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows matching both date and time. There is one row per deviceMac at most only if the
   * table enforces that, which nothing here does. The list has no ORDER BY, so row order is
   * whatever SQLite yields.
   */
  @Override
  public List<StepRecordBean> findByDateList(final String date, final int time) {
    // Same WHERE shape as deleteByDateTime, so this finder shows exactly the rows that call would
    // remove.
    final String _sql = "select * from StepRecord where  date =?  and time =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // time is bound as a long into placeholder 2 after the date string.
    _statement.bindLong(_argIndex, time);
    rxdb.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepRecordBean _item;
        _item = new StepRecordBean();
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
        _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
        _item.setTime(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
        _item.setExerciseDuration(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
        _item.setStand(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmp_15);
        _result.add(_item);
      }
      // Returns every matching row; an empty list if none or if date was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable version of findByDateList(date). It emits the rows for that date ordered by time,
   * then emits again after each reported change to StepRecord, even if the change touched other
   * dates.
   */
  @Override
  public Flowable<List<StepRecordBean>> findByDateListFlowable(final String date) {
    // Same SQL as the blocking single-date finder, so both return the same rows in the same order
    // for the same data.
    final String _sql = "select * from StepRecord where date =? order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound now, when the method is called. Later emissions keep this value; a
    // different date needs a new Flowable.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The change tracker watches the whole StepRecord table, not just the bound date, so an
    // unrelated row change may produce an emission with an identical list.
    return RxRoom.createFlowable(rxdb, false, new String[]{"StepRecord"}, new Callable<List<StepRecordBean>>() {
      @Override
      public List<StepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
          final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepRecordBean _item;
            _item = new StepRecordBean();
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
            _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
            _item.setExerciseDuration(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
            _item.setStand(_tmp_9);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_15);
            _result.add(_item);
          }
          // Emits a new list for this date on each re-run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query when the callable is collected, since every re-run until then
      // needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable version of the date-range finder. It compares date as text with both bounds
   * inclusive, orders by time and re-emits after each reported change to StepRecord.
   */
  @Override
  public Flowable<List<StepRecordBean>> findByDateListFlowable(final String startDate, final String endDate) {
    // Text comparison of date has the same ordering rule as the blocking range finder.
    final String _sql = "select * from StepRecord where  date >=?   and date <=? order by time";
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
    // Bounds are fixed at call time. Emissions only follow table changes, and the range never
    // moves.
    return RxRoom.createFlowable(rxdb, false, new String[]{"StepRecord"}, new Callable<List<StepRecordBean>>() {
      @Override
      public List<StepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
          final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepRecordBean _item;
            _item = new StepRecordBean();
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
            _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
            _item.setExerciseDuration(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
            _item.setStand(_tmp_9);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_15);
            _result.add(_item);
          }
          // Returns the range rows for this emission.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query once the callable is no longer reachable, since every earlier
      // re-run has needed it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable version of the date-and-time finder. It emits rows matching both values, unordered,
   * and re-emits after each reported change to StepRecord.
   */
  @Override
  public Flowable<List<StepRecordBean>> findByDateListFlowable(final String date, final int time) {
    // No ORDER BY, so when several devices share a date and time their order inside one emission
    // is not fixed and may differ between emissions.
    final String _sql = "select * from StepRecord where  date =?  and time =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    // Table name and bound arguments are captured now. Each re-run reuses them unchanged.
    return RxRoom.createFlowable(rxdb, false, new String[]{"StepRecord"}, new Callable<List<StepRecordBean>>() {
      @Override
      public List<StepRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(rxdb, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseDuration");
          final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final List<StepRecordBean> _result = new ArrayList<StepRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepRecordBean _item;
            _item = new StepRecordBean();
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
            _tmp_4 = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfExerciseDuration);
            _item.setExerciseDuration(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStand);
            _item.setStand(_tmp_9);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmp_15);
            _result.add(_item);
          }
          // Returns the matching rows for this emission.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only after the callable is collected, because the statement must
      // stay bound for re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converters are needed. Every column maps directly to a long, int or
   * String field of the bean, and the empty list is never null.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
