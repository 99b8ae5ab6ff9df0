/*
 * Stores and reads RecordBean rows in the Record table through a RoomDatabase. On the way in, each
 * bean is turned into seventeen positional parameters; on the way out, beans are rebuilt column by
 * column from a cursor. Writes go through the constructor's insertion adapter and two shared
 * delete statements, each wrapped in a transaction that commits only after its statement has run.
 * One-shot reads acquire a pooled query, bind arguments by position, walk the cursor, then close
 * the cursor and release the query in a finally block. Flowable reads bind their arguments once
 * and rerun the same query whenever the Record table changes.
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

import com.garvoro.db.bean.RecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so code added anywhere in
 * this class will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  // Database every method runs against. It supplies the transactions, the suspending-transaction
  // check and the change tracking that the Flowable queries depend on. It is also passed to each
  // statement helper built in the constructor, so all of them share this one connection source.
  private final RoomDatabase __db;

  // Holds the INSERT statement and its binding logic for one RecordBean. Both insert and
  // insertRecordBeanAndFriends go through it, so both share the same column order, the same null
  // handling and the same treatment of an _id of 0.
  private final EntityInsertionAdapter<RecordBean> __insertionAdapterOfRecordBean;

  // Shared statement for deleting one row by _id. Its compiled statement is handed out by acquire
  // and returned by release, so every acquire in deleteById must be matched by the release in its
  // finally block, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement that empties the Record table. It has no parameters, so deleteAll only
  // acquires, executes and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only attaches the three statement helpers to the database; no SQL runs here. Each helper
  // supplies its text through createQuery, and that text is compiled when the helper is first
  // acquired.
  public RecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose two overrides work as a pair: createQuery fixes the column order and
    // bind fills the seventeen placeholders in that same order.
    this.__insertionAdapterOfRecordBean = new EntityInsertionAdapter<RecordBean>(__db) {
      @Override
      protected String createQuery() {
        // The column list and bind must stay in step: parameter n here is filled by bind at index
        // n, so adding or moving a column means changing both. nullif(?, 0) turns an _id of 0 into
        // NULL, so a bean with _id 0 inserts NULL for the key while a bean with _id 42 inserts 42.
        // OR ABORT makes a constraint violation throw, which undoes only this statement, and the
        // caller's enclosing transaction then decides whether the rest is committed.
        return "INSERT OR ABORT INTO `Record` (`_id`,`date`,`dateTimestamp`,`deviceMac`,`deviceRecordType`,`time`,`timestamp`,`value`,`highPressure`,`lowPressure`,`dataType`,`type`,`reserved`,`reserved1`,`reserved2`,`reserved3`,`reserved4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RecordBean value) {
        // _id goes to parameter 1, the one wrapped in nullif, so an unset id of 0 reaches SQLite
        // as NULL rather than as the number 0.
        stmt.bindLong(1, value.get_id());
        // Each String column gets a null check because a null String is stored with bindNull
        // instead of being passed to bindString. The readers below turn that SQL NULL back into a
        // Java null by testing isNull before calling getString.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // Numeric columns need no null branch because they are read from primitive getters. int
        // values such as deviceRecordType are widened to long for bindLong, so every int value is
        // stored unchanged.
        stmt.bindLong(3, value.getDateTimestamp());
        if (value.getDeviceMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceMac());
        }
        // deviceRecordType fills parameter 5, between deviceMac and time, matching the fifth name
        // in the column list.
        stmt.bindLong(5, value.getDeviceRecordType());
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        // Parameters 7 to 12 are timestamp, value, highPressure, lowPressure, dataType and type.
        // Each is bound as a long in exactly the column-list order, so swapping two of these lines
        // would silently store each value in the other column.
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getValue());
        stmt.bindLong(9, value.getHighPressure());
        stmt.bindLong(10, value.getLowPressure());
        stmt.bindLong(11, value.getDataType());
        stmt.bindLong(12, value.getType());
        // The five reserved text columns fill parameters 13 to 17. Each gets its own null check,
        // so any of them can be stored as SQL NULL on its own.
        if (value.getReserved() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReserved());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReserved3());
        }
        if (value.getReserved4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReserved4());
        }
      }
    };
    // The single ? is filled on each call by deleteById at index 1. The text is fixed, so the
    // statement can be reused for any id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Record where _id=?";
        return _query;
      }
    };
    // No placeholders, so the acquired statement can be executed without any binding step.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Record";
        return _query;
      }
    };
  }

  // Inserts one bean in its own transaction.
  @Override
  public void insert(final RecordBean recordBean) {
    // Throws if called from inside a suspending transaction, because the begin and end calls below
    // are blocking transaction calls on the database.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the adapter returns. If the insert throws,
    // for example on an OR ABORT constraint failure, setTransactionSuccessful is skipped and
    // endTransaction in the finally rolls the transaction back instead of committing it.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds this bean through bind, executes it and
      // releases the statement, so this method holds no statement of its own.
      __insertionAdapterOfRecordBean.insert(recordBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All beans in the list share one transaction, so they are stored together or not at all. With
  // five beans where the third breaks a constraint, the exception skips setTransactionSuccessful
  // and the first two inserts are rolled back as well. An empty list commits a transaction that
  // changes nothing.
  @Override
  public void insertRecordBeanAndFriends(final List<RecordBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the whole list, rebinding it for each bean
      // in list order before executing it.
      __insertionAdapterOfRecordBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose _id equals id, in a transaction of its own.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and, through the outer finally, is
    // released after the transaction has ended, whatever happens in between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound at position 1, the only placeholder in the shared delete text. It is bound
    // afresh on every call, so no earlier id carries over.
    _stmt.bindLong(_argIndex, id);
    // Two nested try blocks fix the cleanup order: the inner finally ends the transaction,
    // committing or rolling back, and only then does the outer finally release the statement. This
    // holds even when executeUpdateDelete throws.
    try {
      __db.beginTransaction();
      try {
        // The affected row count is discarded. An id with no matching row deletes nothing and
        // reports no error, so callers cannot tell a miss from a hit.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Removes every Record row in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The steps match deleteById without the binding: acquire, begin, execute, mark successful,
    // end, release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Running on an already empty table deletes zero rows and returns normally. The count is
        // not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new list. With no ORDER BY, row order is whatever SQLite yields. An
  // empty table gives an empty list, never null.
  @Override
  public List<RecordBean> findAll() {
    final String _sql = "select * from Record";
    // Takes a pooled query object sized for 0 arguments. It must go back through release in the
    // finally below, otherwise the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The suspending-transaction check runs after the query object is acquired but before any
    // database access, so a failing check leaves nothing open except that query object.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the returned
    // cursor stays tied to the database until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop and reused for every row.
      // getColumnIndexOrThrow throws if a name is missing from the result, so renaming a table
      // column without updating these names fails here instead of filling beans with wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // The list is pre-sized to the cursor's row count. For example, 3 matching rows give
      // capacity 3, and the loop adds all of them without the list growing.
      final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
      // The cursor starts before the first row, so each pass of moveToNext handles exactly one row
      // and an empty result skips the loop.
      while(_cursor.moveToNext()) {
        final RecordBean _item;
        // A fresh bean is built for every row and filled only through its setters. Fields the
        // setters do not touch keep whatever the no-argument constructor gives them.
        _item = new RecordBean();
        final long _tmp_id;
        // _id is read back as a long and passed to set_id. That value is what deleteById expects
        // to identify the row.
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpDate;
        // Text columns are tested with isNull first, so SQL NULL becomes a Java null rather than
        // whatever getString would return for a null field.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpDateTimestamp;
        // dateTimestamp and timestamp are read as longs, the same width bind used to store them.
        _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        _item.setDateTimestamp(_tmpDateTimestamp);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        // deviceRecordType and the columns from value through type are read with getInt, in the
        // same positions the insert adapter bound them.
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _item.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _item.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpReserved;
        // The five reserved columns repeat the null check one by one, so each can come back null
        // independently of the others.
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
        // The bean is added only after all seventeen setters have run, so the list never holds a
        // partly filled row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both sit in the finally block, so they happen
      // even when a column lookup throws. The cursor is closed before its query object returns to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the full table as a list and emits again each time Room reports a change to the Record
  // table. Each emission is a new list built from a new cursor.
  @Override
  public Flowable<List<RecordBean>> findAllFlowable() {
    final String _sql = "select * from Record";
    // Acquired once, outside the callable, so every rerun of the query uses this same object. It
    // is not released after each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction. The table array names the only table whose
    // changes trigger a new emission, so a query reading another table would also need that table
    // listed here to refresh on its changes.
    return RxRoom.createFlowable(__db, false, new String[]{"Record"}, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        // Each emission opens a cursor on the shared query object and closes it in its own finally
        // block, while the query object outlives every cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are repeated on every emission because each emission works on a new
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
          final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Sizing follows the same rule as findAll: capacity equals the row count reported by
          // this emission's cursor.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordBean _item;
            _item = new RecordBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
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
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceRecordType;
            _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmpDeviceRecordType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpHighPressure;
            _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
            _item.setHighPressure(_tmpHighPressure);
            final int _tmpLowPressure;
            _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
            _item.setLowPressure(_tmpLowPressure);
            final int _tmpDataType;
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
            // Rows are appended in cursor order, and the finished list is handed to the Flowable
            // as this emission's value.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must stay usable for the next change
          // notification.
          _cursor.close();
        }
      }

      // The shared query object goes back to the pool only when this callable is
      // garbage-collected, because until then the Flowable may rerun it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows whose date text equals date and whose type equals type, in no fixed order. A null
  // date is bound as SQL NULL, and since date = NULL is never true in SQL, a null argument always
  // yields an empty list.
  @Override
  public List<RecordBean> findByDateList(final String date, final int type) {
    final String _sql = "select * from Record where  date =? and type =?";
    // Two argument slots, one for each ? in the text. The count passed here must match the number
    // of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Slots are 1-based and filled left to right as they appear in the SQL: date goes to slot 1
    // and type to slot 2. Swapping them would compare the date column against the number.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // type is an int widened to long for the binding, so every int value matches the stored value
    // it was inserted with.
    _statement.bindLong(_argIndex, type);
    // The suspending-transaction check comes after binding, which only touches the in-memory query
    // object, and before the first database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Same mapping as findAll from here on. Only the WHERE clause and its bindings differ
      // between these list readers.
      final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordBean _item;
        _item = new RecordBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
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
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _item.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _item.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
        // Matching rows are collected in cursor order. No ORDER BY is given, so callers should not
        // rely on insertion order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches findAll: the cursor is closed first, then the query object returns to the
      // pool, whether or not mapping failed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose date lies between startDate and endDate inclusive, compared as text, not as
  // calendar values. With bounds "1" and "3", stored values "2" and "25" match but "4" does not,
  // and "10" matches too because it sorts before "3". A reversed pair of bounds, or a null bound
  // that compares as NULL, returns an empty list.
  @Override
  public List<RecordBean> findByDateList(final String startDate, final String endDate) {
    final String _sql = "select * from Record where  date >=?   and  date <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Each bound gets its own null check, so one bound can be NULL while the other is bound as
    // text.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // endDate fills the second placeholder, the upper bound tested with <=.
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
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // The range can match many rows, so pre-sizing to the cursor count avoids list regrowth on
      // large spans.
      final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordBean _item;
        _item = new RecordBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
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
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _item.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _item.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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

  // Requires an exact match on date, deviceMac, timestamp and type. Despite its name, startDate is
  // used here as an equality value, not as a lower bound. If either string argument is null, its
  // comparison yields NULL and the result is empty.
  @Override
  public List<RecordBean> findByDateList(final String startDate, final String deviceMac,
      final long timestamp, final int type) {
    final String _sql = "select * from Record where  date =?  and deviceMac =? and timestamp =? and type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // startDate goes to the date placeholder in slot 1 and deviceMac to slot 2, with the same
    // null-to-NULL rule.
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
    // timestamp fills slot 3 and type slot 4. Both are numeric and bound with bindLong, so they
    // need no null branch.
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Mapping from here on matches the other list readers. Only the four bound values above
      // decide which rows reach this loop.
      final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordBean _item;
        _item = new RecordBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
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
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _item.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _item.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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

  // Matches rows whose date, timestamp, value and type all equal the arguments. For example, value
  // 5 matches only rows storing 5 together with the same date, timestamp and type. value arrives
  // as a long and is compared directly against the stored column.
  @Override
  public List<RecordBean> findByDateList(final String date, final long timestamp, final long value,
      final int type) {
    final String _sql = "select * from Record where  date =?  and timestamp =? and value =? and type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // Slots 2 to 4 take timestamp, value and type in the order they appear in the SQL text.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, value);
    _argIndex = 4;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Mapping is shared with the other list readers. An exact match on four columns often
      // returns few rows, but the code still returns a list, possibly empty.
      final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordBean _item;
        _item = new RecordBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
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
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _item.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _item.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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

  // Matches on date, timestamp, highPressure, lowPressure and type, using five placeholders.
  // highPressure arrives as a long and lowPressure as an int, but both are bound with bindLong, so
  // each matches the widened value stored by the insert adapter.
  @Override
  public List<RecordBean> findByDateList(final String date, final long timestamp,
      final long highPressure, final int lowPressure, final int type) {
    final String _sql = "select * from Record where  date =?  and timestamp =? and highPressure =? and lowPressure =? and type =?";
    // Five argument slots. The count must track the five ? marks, or later bindings go to
    // positions that do not exist.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    // highPressure fills slot 3 and lowPressure slot 4, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, highPressure);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lowPressure);
    _argIndex = 5;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // The row-to-bean mapping is the same as in the other list readers. Only the five-column
      // filter differs.
      final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordBean _item;
        _item = new RecordBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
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
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _item.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _item.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _item.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
      // Same cleanup order as the other one-shot readers: cursor first, then the pooled query
      // object.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the date-and-type lookup. Arguments are bound once, before the Flowable is
  // built, so every later emission filters by the values given in this call. To follow a different
  // date or type, call again and get a new Flowable.
  @Override
  public Flowable<List<RecordBean>> findByDateListFlowable(final String date, final int type) {
    final String _sql = "select * from Record where  date =? and type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date is bound as NULL here too, so the Flowable keeps emitting empty lists on every
    // Record change.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // Only changes to Record trigger a rerun. Each rerun returns the whole matching set, not just
    // the rows that changed.
    return RxRoom.createFlowable(__db, false, new String[]{"Record"}, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        // The bound query object is reused by every call to this callable, so its bindings must
        // not be changed after the Flowable is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
          final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Each emission builds a fresh list, so a list already handed to a subscriber is never
          // modified by a later emission.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordBean _item;
            _item = new RecordBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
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
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceRecordType;
            _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmpDeviceRecordType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpHighPressure;
            _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
            _item.setHighPressure(_tmpHighPressure);
            final int _tmpLowPressure;
            _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
            _item.setLowPressure(_tmpLowPressure);
            final int _tmpDataType;
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
          // The cursor closes after every emission, but the query object stays acquired until
          // finalize.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when this callable is collected, which ties
      // the query object's lifetime to the Flowable that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of the inclusive text range on date. The bounds are fixed at this call, so a
  // subscriber keeps seeing the same range as rows are added or deleted.
  @Override
  public Flowable<List<RecordBean>> findByDateListFlowable(final String startDate,
      final String endDate) {
    final String _sql = "select * from Record where  date >=?   and  date <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The null rules match the one-shot range query: a null bound yields no rows on any emission.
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
    // Emits again whenever Record changes, even when the change falls outside the range. A
    // subscriber may therefore receive a list equal to the previous one.
    return RxRoom.createFlowable(__db, false, new String[]{"Record"}, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        // A new cursor is opened for each emission on the single query object bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
          final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // The list is rebuilt from scratch for every emission, using this cursor's row count as
          // its capacity.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordBean _item;
            _item = new RecordBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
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
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceRecordType;
            _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmpDeviceRecordType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpHighPressure;
            _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
            _item.setHighPressure(_tmpHighPressure);
            final int _tmpLowPressure;
            _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
            _item.setLowPressure(_tmpLowPressure);
            final int _tmpDataType;
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
          // Only the cursor is closed after an emission. Releasing the query object here would
          // break the next rerun.
          _cursor.close();
        }
      }

      // The pooled query object is released once, when the callable is finalized, not per
      // emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of the four-column exact match on date, deviceMac, timestamp and type. Here
  // too, startDate is compared for equality with date.
  @Override
  public Flowable<List<RecordBean>> findByDateListFlowable(final String startDate,
      final String deviceMac, final long timestamp, final int type) {
    final String _sql = "select * from Record where  date =?  and deviceMac =? and timestamp =? and type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Both string arguments follow the same null-to-NULL binding, so a null here makes every
    // emission empty.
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
    // The numeric filters are bound at creation, so the timestamp this Flowable matches never
    // changes during its lifetime.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, type);
    // The observed table and the transaction flag match the other Flowable readers: Record changes
    // rerun the query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Record"}, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
          final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // The mapping loop that follows is the same as in every other reader.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordBean _item;
            _item = new RecordBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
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
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceRecordType;
            _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmpDeviceRecordType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpHighPressure;
            _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
            _item.setHighPressure(_tmpHighPressure);
            final int _tmpLowPressure;
            _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
            _item.setLowPressure(_tmpLowPressure);
            final int _tmpDataType;
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
          // Closing the cursor in the finally block keeps a failed mapping from leaving the cursor
          // open, while the error reaches the Flowable through the thrown exception.
          _cursor.close();
        }
      }

      // Releases the shared query object when this callable is finalized, after which the pool may
      // hand it out for another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of the match on date, timestamp, value and type. All four values are fixed
  // when this method returns.
  @Override
  public Flowable<List<RecordBean>> findByDateListFlowable(final String date, final long timestamp,
      final long value, final int type) {
    final String _sql = "select * from Record where  date =?  and timestamp =? and value =? and type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // timestamp, value and type take slots 2 to 4, widened to long where they are ints.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, value);
    _argIndex = 4;
    _statement.bindLong(_argIndex, type);
    // Reruns only on Record changes. A change that leaves the matching rows untouched still
    // produces a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"Record"}, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
          final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Per-emission mapping matches the other Flowable readers, using the column positions
          // resolved just above.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordBean _item;
            _item = new RecordBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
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
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceRecordType;
            _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmpDeviceRecordType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpHighPressure;
            _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
            _item.setHighPressure(_tmpHighPressure);
            final int _tmpLowPressure;
            _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
            _item.setLowPressure(_tmpLowPressure);
            final int _tmpDataType;
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
          // The cursor is closed per emission. The query object is released later, in finalize.
          _cursor.close();
        }
      }

      // Ties release of the query object to collection of this callable, as in the other Flowable
      // readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of the five-column match on date, timestamp, highPressure, lowPressure and
  // type. Both pressure arguments are bound as longs, whatever their declared width.
  @Override
  public Flowable<List<RecordBean>> findByDateListFlowable(final String date, final long timestamp,
      final long highPressure, final int lowPressure, final int type) {
    final String _sql = "select * from Record where  date =?  and timestamp =? and highPressure =? and lowPressure =? and type =?";
    // The five slots here must stay aligned with the five placeholders, exactly as in the one-shot
    // version.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, highPressure);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lowPressure);
    _argIndex = 5;
    _statement.bindLong(_argIndex, type);
    // Uses the same change-driven rerun as the other Flowables, on the Record table only.
    return RxRoom.createFlowable(__db, false, new String[]{"Record"}, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
          final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
          final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          // Each emission allocates a list sized to its own cursor. Counts from earlier emissions
          // are not reused.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordBean _item;
            _item = new RecordBean();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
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
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
              _tmpDeviceMac = null;
            } else {
              _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceRecordType;
            _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
            _item.setDeviceRecordType(_tmpDeviceRecordType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpHighPressure;
            _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
            _item.setHighPressure(_tmpHighPressure);
            final int _tmpLowPressure;
            _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
            _item.setLowPressure(_tmpLowPressure);
            final int _tmpDataType;
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
          // Closing only the cursor keeps the bound query object ready for the next change
          // notification.
          _cursor.close();
        }
      }

      // The query object returns to the pool when this callable is collected, not when a
      // subscriber cancels.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite the parameter name, timestamp is compared with the dateTimestamp column. Among
  // matching rows of the given type, the one with the largest timestamp column wins. For matching
  // rows with timestamps 10, 30 and 20, the row with 30 is returned. When two rows share the top
  // timestamp, SQLite picks either.
  @Override
  public RecordBean findByTimeStampLimitOne(final long timestamp, final int type) {
    // order by timestamp desc with limit 1 makes SQLite do the selection, so at most one row ever
    // reaches the cursor.
    final String _sql = "select * from Record where dateTimestamp =? and type =? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The long argument fills slot 1 (the dateTimestamp test) and type fills slot 2.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfDeviceRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRecordType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfHighPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highPressure");
      final int _cursorIndexOfLowPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPressure");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
      // Declared final and assigned on exactly one of the two branches below, so every path sets
      // it once.
      final RecordBean _result;
      // moveToFirst is false when no row matched, which sends control to the null branch instead
      // of reading an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new RecordBean();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        // The single row is mapped into _result with the same column-by-column steps the list
        // readers use for each item.
        _result.set_id(_tmp_id);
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
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _result.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceRecordType;
        _tmpDeviceRecordType = _cursor.getInt(_cursorIndexOfDeviceRecordType);
        _result.setDeviceRecordType(_tmpDeviceRecordType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpHighPressure;
        _tmpHighPressure = _cursor.getInt(_cursorIndexOfHighPressure);
        _result.setHighPressure(_tmpHighPressure);
        final int _tmpLowPressure;
        _tmpLowPressure = _cursor.getInt(_cursorIndexOfLowPressure);
        _result.setLowPressure(_tmpLowPressure);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _result.setDataType(_tmpDataType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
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
        // No match yields null rather than an empty bean, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup follows the other one-shot readers, running whether a bean, null or an exception
      // comes out of the try block.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list of required type converters. Every column here is bound and read
  // directly as a long, an int or a String, so Room needs no converter classes for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
