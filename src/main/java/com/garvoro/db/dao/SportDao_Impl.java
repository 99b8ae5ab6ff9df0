/*
 * Stores and reads sport records in one SQLite table, `Sport`, through Room, turning each row into
 * a SportBean and each SportBean back into a row. Writes go either through an insertion adapter or
 * through one of five reusable statements. Each write runs inside its own transaction on the
 * RoomDatabase held in __db, and each statement is acquired before binding and released
 * afterwards. Row-returning blocking finders bind arguments to a pooled query, walk a cursor
 * copying all 22 columns into new beans, then close the cursor and release the query. Their
 * Flowable twins bind once and pass a callable to RxRoom, which re-runs the same mapping whenever
 * `Sport` changes, so the query is released only when that callable is finalized. Most finders
 * keep only rows whose status is '0'.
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

import com.garvoro.db.bean.SportBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every SportDao operation against a single RoomDatabase. An instance holds no row
 * data, only statement holders and the database reference, and the same instance serves repeated
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl implements SportDao {
  // Database that every method goes through. Writes open and end transactions on it, reads pass it
  // to DBUtil.query, and the Flowable finders register with it so they hear about changes to
  // `Sport`.
  private final RoomDatabase __db;

  // Holds the INSERT for a single bean or a list of beans and reuses its compiled statement
  // between calls. It is used only by insert and insertSportBeanAndFriends.
  private final EntityInsertionAdapter<SportBean> __insertionAdapterOfSportBean;

  // Holder for the delete keyed on _id. acquire hands out a compiled statement, and every acquire
  // is matched by a release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Holder for the delete keyed on the sportId text column, used only by deleteBySportId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySportId;

  // Holder for the delete that removes every row with whichever status value deleteByStatus passes
  // in.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  // Holder for the unconditional delete used by deleteAll. It has no placeholders, so nothing is
  // bound between acquire and execute.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holder for the update that rewrites seven measured columns on rows matching a sportId. Only
  // update uses it, and its bind order must follow this statement's placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Creates every statement holder up front from the given database. The SQL text is supplied
  // through createQuery and is compiled only when a statement is first acquired, not here.
  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind together define the insert. The column list in
    // one and the placeholder indices in the other must change together, or values land in the
    // wrong columns.
    this.__insertionAdapterOfSportBean = new EntityInsertionAdapter<SportBean>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-two columns and twenty-two placeholders. nullif(?, 0) sends NULL instead of the
        // bound _id when that id is 0, so a bean with _id 0 is stored with NULL in that column,
        // while a bean with _id 7 keeps 7. OR ABORT makes a constraint conflict fail the statement
        // and throw, and the callers' transactions turn that into a rollback.
        return "INSERT OR ABORT INTO `Sport` (`_id`,`sportId`,`deviceMac`,`date`,`dateTimestamp`,`startTime`,`endTime`,`type`,`dataSources`,`averageHr`,`step`,`distance`,`calorie`,`duration`,`status`,`pace`,`mapType`,`reserved`,`reserved1`,`reserved2`,`reserved3`,`reserved4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into the statement. Indices 1 to 22 follow the column order of the INSERT
      // above, and each call overwrites every placeholder, so no value from a previous bean
      // carries over.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SportBean value) {
        // Index 1 feeds the nullif placeholder. The raw _id is always bound, and the SQL decides
        // whether it becomes NULL.
        stmt.bindLong(1, value.get_id());
        // Nullable text columns bind NULL when the getter returns null instead of passing null to
        // bindString. The same pattern repeats for deviceMac, date and the five reserved columns.
        if (value.getSportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSportId());
        }
        if (value.getDeviceMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceMac());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // Indices 5 to 17 are numeric. Every getter goes through bindLong, and int values widen to
        // long without loss, so these columns need no null check.
        stmt.bindLong(5, value.getDateTimestamp());
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getEndTime());
        // type through mapType at indices 8 to 17 come from int getters. A bean holding 42 in
        // step, for example, binds 42 at index 11.
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getDataSources());
        stmt.bindLong(10, value.getAverageHr());
        stmt.bindLong(11, value.getStep());
        stmt.bindLong(12, value.getDistance());
        stmt.bindLong(13, value.getCalorie());
        stmt.bindLong(14, value.getDuration());
        stmt.bindLong(15, value.getStatus());
        stmt.bindLong(16, value.getPace());
        stmt.bindLong(17, value.getMapType());
        // Indices 18 to 22 are the reserved text columns. Each is written as NULL when unset, so a
        // bean that never set them comes back with null there from the finders.
        if (value.getReserved() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReserved());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReserved3());
        }
        if (value.getReserved4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReserved4());
        }
      }
    };
    // DELETE keyed on the _id column, with one placeholder that deleteById binds as a long.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Sport where _id=?";
        return _query;
      }
    };
    // DELETE keyed on sportId. Binding NULL here matches no row, because = with NULL is never true
    // in SQL.
    this.__preparedStmtOfDeleteBySportId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Sport where sportId=?";
        return _query;
      }
    };
    // DELETE on status. It removes every row whose status equals the bound value, whatever that
    // value is.
    this.__preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Sport where status=?";
        return _query;
      }
    };
    // DELETE without a WHERE clause, so every row in `Sport` is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Sport";
        return _query;
      }
    };
    // Statement holder used only by update. Its SQL fixes the meaning of each of the eight
    // placeholders.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is endTime, step, distance, calorie, duration, pace, status, then
        // sportId in the WHERE clause. pace comes before status here, which is the reverse of
        // update's parameter list.
        final String _query = "update Sport set endTime=?,step=?,distance=?,calorie=?,duration=?,pace=?,status=? where sportId=?";
        return _query;
      }
    };
  }

  // Writes one bean inside its own transaction. If the insert throws, endTransaction runs without
  // the success mark, and the table is left as it was.
  @Override
  public void insert(SportBean sportBean) {
    // Room check that refuses this blocking call while a suspending transaction is active. It runs
    // before beginTransaction, so nothing has been opened when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the bean through the adapter's bind and executes the shared INSERT once.
      __insertionAdapterOfSportBean.insert(sportBean);
      // The success mark must come after the insert and before endTransaction. Without it,
      // endTransaction would roll back the row just written.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back. Ending the transaction is also the point where
      // Room's invalidation tracking sees the change to `Sport` and wakes the Flowable finders.
      __db.endTransaction();
    }
  }

  // Inserts every bean in the list within one transaction, so the batch is all or nothing. If the
  // third of five beans hits a constraint conflict, the two already written are rolled back as
  // well. An empty list commits a transaction that wrote nothing.
  @Override
  public void insertSportBeanAndFriends(List<SportBean> sportBeanList) {
    __db.assertNotSuspendingTransaction();
    // A single transaction around the whole list means observers are notified once for the batch,
    // not once per bean.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per element, in the list's
      // iteration order.
      __insertionAdapterOfSportBean.insert(sportBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row or rows whose _id equals the argument. An id that matches nothing deletes
  // nothing, and nothing is reported either way.
  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled DELETE from its holder. The outer finally returns it, whatever happens
    // inside the try.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the id. Binding happens before the transaction opens, so the transaction
    // covers only execution.
    _stmt.bindLong(_argIndex, id);
    try {
      // The transaction sits inside the try whose finally releases the statement. The statement
      // therefore goes back to its holder only after the transaction has ended.
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which this method discards, so callers cannot tell
        // whether anything matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so the next deleteById reuses the compiled SQL instead of
      // preparing it again.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes every row carrying the given sportId, which can be several rows if the value repeats
  // in the table.
  @Override
  public void deleteBySportId(String sportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySportId.acquire();
    int _argIndex = 1;
    // A null sportId binds SQL NULL. sportId = NULL matches nothing, so the call commits a
    // transaction that removes no rows.
    if (sportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportId);
    }
    try {
      __db.beginTransaction();
      try {
        // Execution, success mark and endTransaction follow the same order as in deleteById, so a
        // failure here rolls back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs even if the delete throws, keeping the holder usable for later calls.
      __preparedStmtOfDeleteBySportId.release(_stmt);
    }
  }

  // Removes every row whose status equals the given value, in one statement and one transaction.
  @Override
  public void deleteByStatus(int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    int _argIndex = 1;
    // The int status widens to a long for binding. For example, status 1 deletes the rows holding
    // 1 and leaves rows holding 0.
    _stmt.bindLong(_argIndex, status);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }

  // Empties `Sport` in one transaction. Each Flowable finder re-runs afterwards and emits an empty
  // list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, so control goes straight from acquire into the try block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // After this runs, findRecordCount returns 0 and findLastRecord returns null until new
        // rows are inserted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Rewrites endTime, step, distance, calorie, duration, pace and status on every row whose
  // sportId matches, leaving all other columns untouched. Rows that do not match are ignored, and
  // nothing reports how many rows changed.
  @Override
  public void update(long endTime, int step, int distance, int calorie, long duration, int status,
      int pace, String sportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Indices 1 to 5 follow the SET list directly: endTime, step, distance, calorie, duration. The
    // int arguments widen to long.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, step);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, distance);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, calorie);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, duration);
    // Parameters arrive as status then pace, but the SQL lists pace before status, so pace goes to
    // index 6 and status to index 7. For example, update(e, 500, 300, 20, 600L, 0, 6, "s1") binds
    // 6 at index 6 and 0 at index 7.
    _argIndex = 6;
    _stmt.bindLong(_argIndex, pace);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 8;
    // Index 8 is the WHERE argument. A null sportId binds NULL, which matches no row, so the
    // update then changes nothing.
    if (sportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportId);
    }
    // The UPDATE runs in its own transaction so that observers of `Sport` are notified once that
    // transaction ends.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared update statement to its holder after the transaction has ended, whether
      // the update committed or failed.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns every row whose status is '0', largest _id first, as fresh SportBean objects. The list
  // is empty, never null, when nothing matches.
  @Override
  public List<SportBean> findAll() {
    // order by _id desc puts the largest _id first, so rows with _id 3, 9 and 5 come back as 9, 5,
    // 3.
    final String _sql = "select * from Sport where status='0' order by _id desc";
    // Takes a pooled query sized for zero arguments. The finally gives it back through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read: Room rejects it inside a suspending transaction before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db without copying the cursor and without a cancellation signal. The
    // cursor stays open until the finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a name missing from the
      // result throws. select * over the table supplies all 22.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Sizing the list to the row count avoids regrowth while the loop appends one bean per row.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns the
      // empty list.
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmp_id;
        // _id is read as a long without a null check. The other numeric columns are read the same
        // way, while text columns are checked for NULL first.
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpSportId;
        // Text columns are tested with isNull so that NULL in the table becomes null in the bean
        // instead of relying on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        // dateTimestamp, startTime, endTime and duration are read with getLong. The remaining
        // numeric columns use getInt, matching the widths the bean's setters take.
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpType;
        // type and the int columns after it are copied one by one in the table's column order.
        // That order has no effect on the result, because each value is fetched by its own index.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _item.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _item.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final String _tmpReserved;
        // The five reserved text columns are copied last, each as null when the table holds NULL.
        // A bean inserted with null reserved fields therefore reads back unchanged.
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmpReserved4);
        // Each row yields a new bean, so later changes to one bean never affect another or the
        // table.
        _result.add(_item);
      }
      // The list is returned from inside the try, and the finally still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      // The cursor is closed before the query is released. The query object returns to a shared
      // pool and can be rebound by another call.
      _cursor.close();
      _statement.release();
    }
  }

  // Delivers the same rows and order as findAll, but as a Flowable that emits a new list whenever
  // `Sport` changes.
  @Override
  public Flowable<List<SportBean>> findAllFlowable() {
    // The SQL is identical to findAll, so both forms always agree on filtering and order.
    final String _sql = "select * from Sport where status='0' order by _id desc";
    // The query is created outside the callable because the callable runs once per emission and
    // reuses this same statement each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable on subscription and again after each invalidation of the tables
    // named here. false means no transaction wraps the read. Only `Sport` is listed, so writes to
    // other tables do not trigger a re-read.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        // This read has no assertNotSuspendingTransaction. It runs wherever RxRoom invokes the
        // callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Each run builds a brand-new list and beans, so a list already handed to a subscriber
          // is never modified by a later run.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          // This mapping loop mirrors findAll, so a column added to one loop must be added to
          // every other finder's loop.
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          // The list becomes the next emission. After an insert, delete or update commits, the
          // subscriber receives a freshly built list.
          return _result;
        } finally {
          // Only the cursor is closed per run. The query stays acquired for the next run.
          _cursor.close();
        }
      }

      // The pooled query goes back only when the callable is finalized by the garbage collector,
      // at which point it can no longer run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row whose dataSources equals the argument, of any status. There is no ORDER BY,
  // so the order is whatever SQLite produces.
  @Override
  public List<SportBean> findByDataSources(int dataSources) {
    // Unlike most finders here, this one has no status filter, so rows with a nonzero status are
    // included.
    final String _sql = "select * from Sport where dataSources=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dataSources is bound as a long at placeholder 1 before the query runs.
    _statement.bindLong(_argIndex, dataSources);
    // The check comes after binding but before the cursor opens, so a rejected call has still
    // acquired a query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Rows are mapped exactly as in findAll. For example, dataSources 2 with no matching rows
      // yields an empty list.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _item.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _item.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmpReserved4);
        _result.add(_item);
      }
      // The result reflects the table at the moment of the query. Later writes do not change a
      // list that has already been returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observing form of findByDataSources. The argument is bound once, and every re-run after a
  // change to `Sport` filters on that same value.
  @Override
  public Flowable<List<SportBean>> findByDataSourcesFlowable(int dataSources) {
    final String _sql = "select * from Sport where dataSources=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The binding is fixed for this Flowable's lifetime. Watching a different dataSources value
    // needs a new call and a new subscription.
    _statement.bindLong(_argIndex, dataSources);
    // Like the other Flowables, it re-runs on any change to `Sport`, even one that touches no row
    // with this dataSources value.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        // Each run reuses the statement bound above, so its argument never has to be re-bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // When no row matches, the Flowable emits an empty list instead of emitting nothing.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor belongs to a single run and is closed before that run's list is emitted.
          _cursor.close();
        }
      }

      // Releasing in finalize keeps the bound argument alive for every re-run. The query returns
      // to the pool only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds status '0' rows whose startTime and endTime both equal the arguments exactly, with no
  // range test. A row with startTime 1000 and endTime 2000 matches only the pair (1000, 2000).
  @Override
  public List<SportBean> findByStartTimeAndEndTime(long startTime, long endTime) {
    final String _sql = "select * from Sport where status='0' and startTime=? and endTime =?";
    // There are two placeholders: startTime goes to index 1 and endTime to index 2, matching their
    // order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // A rejected blocking call still returns its query to the pool only through the finally below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Several rows can share the same pair, so the result is a list. With no ORDER BY, its order
      // is left to SQLite.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _item.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _item.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmpReserved4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed, as in the other blocking
      // finders.
      _statement.release();
    }
  }

  // Observing form of findByStartTimeAndEndTime. It emits an empty list when no row has that exact
  // pair and re-emits after each change to `Sport`.
  @Override
  public Flowable<List<SportBean>> findByStartTimeAndEndTimeFlowable(long startTime, long endTime) {
    final String _sql = "select * from Sport where status='0' and startTime=? and endTime =?";
    // Two argument slots, filled once below and reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Passing false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Capacity follows the row count, which is often 0 or 1 because both times must match
          // exactly.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other observing finders, the two bound times stay with the query until this
        // callable is collected.
        _statement.release();
      }
    });
  }

  // Returns status '0' rows whose date text equals the argument exactly, largest _id first. The
  // comparison is on text, so any difference in format or padding means no match.
  @Override
  public List<SportBean> findByDateList(String date) {
    // The date equality comes before the status test in this WHERE clause. Both must hold for a
    // row to be returned.
    final String _sql = "select * from Sport where date =? and status='0' order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL. date = NULL is never true, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The check runs only after the argument is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // The rows share one date value and appear newest _id first.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _item.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _item.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmpReserved4);
        _result.add(_item);
      }
      // The list is empty, never null, when the date has no status '0' rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns status '0' rows whose date lies between startDate and endDate inclusive, largest _id
  // first. This overload shares its name with the single-date finder and differs only in taking
  // two arguments.
  @Override
  public List<SportBean> findByDateList(String startDate, String endDate) {
    // Both bounds compare as text, character by character. With bounds "03" and "05", the value
    // "04x" is inside, "05" is inside because <= is inclusive, and "051" is outside because it
    // sorts after "05".
    final String _sql = "select * from Sport where date >=? and date <=?  and status='0'order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound binds NULL, and any comparison with NULL fails, so one null bound is enough to
    // empty the result.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // The index moves to 2 for the upper bound, matching the second placeholder.
    _argIndex = 2;
    // The upper bound gets its own null test, independent of the lower bound's.
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // Both bounds are bound before the check, and the query runs directly after it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // A start bound that sorts after the end bound leaves no date that satisfies both tests, so
      // the list comes back empty.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _item.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _item.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmpReserved4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observing form of the single-date finder. The date is bound once, and every change to `Sport`
  // re-runs the same exact-match query.
  @Override
  public Flowable<List<SportBean>> findByDateListFlowable(String date) {
    // Same SQL as the blocking single-date finder, so both always select and order rows the same
    // way.
    final String _sql = "select * from Sport where date =? and status='0' order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // A subscriber gets the current matches straight away, then a new list after each committed
    // write to `Sport`.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // The list is rebuilt from scratch on every run, so it reflects inserts, deletes and
          // status updates made since the last emission.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Until this callable is collected, the query stays out of the pool along with its bound
        // date.
        _statement.release();
      }
    });
  }

  // Observing form of the range finder. Both bounds are fixed when this method is called, so a
  // moving window needs a new Flowable.
  @Override
  public Flowable<List<SportBean>> findByDateListFlowable(String startDate, String endDate) {
    final String _sql = "select * from Sport where date >=? and date <=?  and status='0'order by _id desc";
    // Two argument slots: the lower bound goes to index 1 and the upper bound to index 2, as in
    // the blocking overload.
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
    // RxRoom re-runs this range read after every committed change to `Sport`.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // A change that moves a row's status away from '0' drops it from the next emission.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The range stays bound to this query until the callable is finalized.
        _statement.release();
      }
    });
  }

  // Returns status '0' rows whose date contains the argument anywhere, largest _id first.
  @Override
  public List<SportBean> findByDateListLike(String date) {
    // The pattern is built in SQL as '%' || ? || '%', so a bound "05" matches any date text
    // containing "05". The characters % and _ inside the argument act as LIKE wildcards, not
    // literal characters.
    final String _sql = "select * from Sport where  status='0' and date LIKE '%' || ? || '%' order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date turns the whole pattern into NULL through ||, so LIKE never matches and the list
    // is empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The pattern is assembled when SQLite runs the query, so the bound text only fills the ?
    // between the two wildcards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Substring matching can return more rows than the exact-date finder for the same argument.
      // The list grows accordingly.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _item.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _item.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _item.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _item.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _item.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _item.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _item.setReserved4(_tmpReserved4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observing form of findByDateListLike. Each emission re-applies the same substring pattern to
  // the current rows.
  @Override
  public Flowable<List<SportBean>> findByDateListLikeFlowable(String date) {
    // Same SQL as findByDateListLike, so both apply the same status filter, substring match and
    // order.
    final String _sql = "select * from Sport where  status='0' and date LIKE '%' || ? || '%' order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Because only `Sport` is observed, the substring match is recomputed on each change to that
    // table.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // A list is emitted even when the substring matches no row.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound substring stays with the query until the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns one bean for the given sportId, or null when no row has it. Status is not filtered, so
  // rows of any status qualify.
  @Override
  public SportBean findBySportId(String sportId) {
    // There is no ORDER BY and no LIMIT. If several rows share the sportId, only the first one the
    // cursor yields is returned and the rest are ignored.
    final String _sql = "select * from Sport where sportId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sportId binds NULL, which matches nothing, so the method returns null.
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // The result is a single bean rather than a list, chosen by whether the cursor has a first
      // row.
      final SportBean _result;
      // moveToFirst is false on an empty cursor, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _result.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _result.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _result.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _result.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _result.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _result.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _result.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _result.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _result.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _result.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _result.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _result.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _result.setReserved4(_tmpReserved4);
      } else {
        // Callers must handle null: a missing sportId gives null, not an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query returns to the pool even when the result is null.
      _statement.release();
    }
  }

  // Unlike findBySportId, this emits a list holding every row with the sportId, of any status. A
  // missing sportId gives an empty list instead of null, so subscribers still receive an emission.
  @Override
  public Flowable<List<SportBean>> findBySportIdFlowable(String sportId) {
    // Same SQL as findBySportId, but the mapping below reads every row instead of only the first.
    final String _sql = "select * from Sport where sportId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    // An update on this sportId commits in its own transaction, which triggers a re-run here that
    // emits the rewritten values.
    return RxRoom.createFlowable(__db, false, new String[]{"Sport"}, new Callable<List<SportBean>>() {
      @Override
      public List<SportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
          final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Capacity equals the number of rows sharing the sportId.
          final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportBean _item;
            _item = new SportBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            _item.setSportId(_tmpSportId);
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpDateTimestamp;
            _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
            _item.setDateTimestamp(_tmpDateTimestamp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDataSources;
            _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
            _item.setDataSources(_tmpDataSources);
            final int _tmpAverageHr;
            _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
            _item.setAverageHr(_tmpAverageHr);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpPace;
            _tmpPace = _cursor.getInt(_cursorIndexOfPace);
            _item.setPace(_tmpPace);
            final int _tmpMapType;
            _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
            _item.setMapType(_tmpMapType);
            final String _tmpReserved;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmpReserved = null;
            } else {
              _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
            }
            _item.setReserved(_tmpReserved);
            final String _tmpReserved1;
            if (_cursor.isNull(_cursorIndexOfReserved1)) {
              _tmpReserved1 = null;
            } else {
              _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            }
            _item.setReserved1(_tmpReserved1);
            final String _tmpReserved2;
            if (_cursor.isNull(_cursorIndexOfReserved2)) {
              _tmpReserved2 = null;
            } else {
              _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            }
            _item.setReserved2(_tmpReserved2);
            final String _tmpReserved3;
            if (_cursor.isNull(_cursorIndexOfReserved3)) {
              _tmpReserved3 = null;
            } else {
              _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            }
            _item.setReserved3(_tmpReserved3);
            final String _tmpReserved4;
            if (_cursor.isNull(_cursorIndexOfReserved4)) {
              _tmpReserved4 = null;
            } else {
              _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            }
            _item.setReserved4(_tmpReserved4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound sportId stays with the query until the callable is collected.
        _statement.release();
      }
    });
  }

  // Sum of duration over status '0' rows. For example, durations 1200 and 1800 at status 0 plus
  // 500 at status 1 give 3000.
  @Override
  public long findTotalDuration() {
    // SUM returns exactly one row even when nothing matches, and in that case the row holds NULL.
    final String _sql = "select SUM(duration) from Sport where status='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The value is at column 0 because the query has a single unnamed result column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Fallback used only when the cursor has no row at all.
        _result = 0L;
      }
      return _result;
    } finally {
      // No column names are looked up here. The cursor is closed and the query released as in the
      // row finders.
      _cursor.close();
      _statement.release();
    }
  }

  // Number of status '0' rows. Three rows at status 0 and two at status 1 give 3.
  @Override
  public long findRecordCount() {
    // COUNT(*) always returns one row, holding 0 when nothing matches, so moveToFirst succeeds and
    // the else branch is only a guard.
    final String _sql = "select COUNT(*) from Sport where status='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The count is read as a long from the single result column.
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

  // Returns the status '0' row with the largest endTime, or null when there is none.
  @Override
  public SportBean findLastRecord() {
    // order by endTime desc limit 1 picks the latest end: endTimes 500, 900 and 700 yield the row
    // with 900. When endTimes tie, the choice is left to SQLite.
    final String _sql = "select * from Sport where status='0' order by endTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Every column index is looked up even though at most one row is read, because the mapping
    // needs all 22.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAverageHr = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHr");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // A single bean, filled only when a row exists.
      final SportBean _result;
      // LIMIT 1 allows at most one row, so moveToFirst alone decides between a bean and null.
      if(_cursor.moveToFirst()) {
        _result = new SportBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        _result.set_id(_tmp_id);
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        _result.setSportId(_tmpSportId);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _result.setDeviceMac(_tmpDeviceMac);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _result.setDateTimestamp(_tmpDateTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        // The endTime copied here is the maximum among status '0' rows, the value the ORDER BY
        // chose.
        _result.setEndTime(_tmpEndTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpDataSources;
        _tmpDataSources = _cursor.getInt(_cursorIndexOfDataSources);
        _result.setDataSources(_tmpDataSources);
        final int _tmpAverageHr;
        _tmpAverageHr = _cursor.getInt(_cursorIndexOfAverageHr);
        _result.setAverageHr(_tmpAverageHr);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _result.setPace(_tmpPace);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _result.setMapType(_tmpMapType);
        final String _tmpReserved;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmpReserved = null;
        } else {
          _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
        }
        _result.setReserved(_tmpReserved);
        final String _tmpReserved1;
        if (_cursor.isNull(_cursorIndexOfReserved1)) {
          _tmpReserved1 = null;
        } else {
          _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        }
        _result.setReserved1(_tmpReserved1);
        final String _tmpReserved2;
        if (_cursor.isNull(_cursorIndexOfReserved2)) {
          _tmpReserved2 = null;
        } else {
          _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        }
        _result.setReserved2(_tmpReserved2);
        final String _tmpReserved3;
        if (_cursor.isNull(_cursorIndexOfReserved3)) {
          _tmpReserved3 = null;
        } else {
          _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        }
        _result.setReserved3(_tmpReserved3);
        final String _tmpReserved4;
        if (_cursor.isNull(_cursorIndexOfReserved4)) {
          _tmpReserved4 = null;
        } else {
          _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
        }
        _result.setReserved4(_tmpReserved4);
      } else {
        // An empty table, or one whose rows all have a nonzero status, gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters. Every column is read into a primitive or a String, so none are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
