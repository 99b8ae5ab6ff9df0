/*
 * Maps WeightDetailEntity rows to and from the WeightDetail table. Inserts and updates run through
 * adapters built once in the constructor, and the two deletes run through shared compiled
 * statements, each inside its own transaction. Plain reads run on the caller's thread and release
 * their query in a finally block. Flowable reads hand a bound query to RxRoom, which re-runs it
 * after every change to WeightDetail and releases it only when the callable is collected. Every
 * row read goes through __entityCursorConverter, so each query must select all nine columns.
 */
package com.garvoro.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvoro.db.bean.WeightDetailEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of WeightDetailDao over the WeightDetail table, in the form of the other
 * *_Impl. A day's lists come newest first (the first row is the latest reading), except
 * findByDateRangeListFlowable2, which the hourly chart reads oldest first so that the latest
 * reading of an hour wins.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightDetailDao_Impl implements WeightDetailDao {
  // The database every statement and query here runs against; the adapters and shared statements
  // are tied to it when they are built.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightDetailEntity> __insertionAdapterOfWeightDetailEntity;

  private final EntityDeletionOrUpdateAdapter<WeightDetailEntity> __updateAdapterOfWeightDetailEntity;

  // Compiled once and reused: acquire hands the statement out, and __execute must release it after
  // each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WeightDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightDetailEntity = new EntityInsertionAdapter<WeightDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is turned into NULL by nullif, so the database picks the key for a new
        // entity. A non-zero id is stored as given, and if it clashes with an existing row, OR
        // ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `WeightDetail` (`id`,`user_id`,`timestamp`,`weight`,`bmi`,`date`,`create_time`,`uploaded`,`data_sources`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeightDetailEntity value) {
        // Binding positions follow the column list one to one; strings go through __bindString
        // because userId and date may be null.
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getBmi());
        __bindString(stmt, 6, value.getDate());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUploaded());
        stmt.bindLong(9, value.getDataSources());
      }
    };
    this.__updateAdapterOfWeightDetailEntity = new EntityDeletionOrUpdateAdapter<WeightDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // id appears in both SET and WHERE, bound to the same value at positions 1 and 10, so the
        // row keeps its key. An entity whose id is not in the table changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `WeightDetail` SET `id` = ?,`user_id` = ?,`timestamp` = ?,`weight` = ?,`bmi` = ?,`date` = ?,`create_time` = ?,`uploaded` = ?,`data_sources` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeightDetailEntity value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getBmi());
        __bindString(stmt, 6, value.getDate());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUploaded());
        stmt.bindLong(9, value.getDataSources());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WeightDetail where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WeightDetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WeightDetailEntity entity) {
    // assertNotSuspendingTransaction throws if the call comes from inside a suspending Room
    // transaction. If the adapter throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightDetailEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightDetailEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; the count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfWeightDetailEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The int id is widened to long for the single placeholder; an id with no row deletes nothing.
    _stmt.bindLong(1, id);
    __execute(__preparedStmtOfDeleteById, _stmt);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Removes every row in one statement; open list Flowables on WeightDetail then re-run and emit
    // empty lists.
    __execute(__preparedStmtOfDeleteAll, _stmt);
  }

  // Latest weight minus the one before, in whole kg; emits nothing while there are fewer than two.
  @Override
  public Flowable<Integer> getLastWeightDiff() {
    // Two scalar subqueries pick the newest and second-newest weight by timestamp. getInt cuts the
    // REAL difference toward zero, so 71.9 minus 70.2 gives 1 and 70.2 minus 71.9 gives -1.
    final String _sql = "select (select weight from WeightDetail order by timestamp desc limit 1) - (select weight from WeightDetail order by timestamp desc limit 1 offset 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction; the table list makes RxRoom call it
    // again after every write to WeightDetail.
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDetail"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One row or zero rows leave a subquery NULL, so the difference is NULL and call returns
          // null, which RxRoom drops instead of emitting.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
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

  @Override
  public List<WeightDetailEntity> getLastTwoRecord() {
    // Newest first; returns zero, one or two entities depending on how many rows exist.
    final String _sql = "select * from WeightDetail order by timestamp desc limit 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<WeightDetailEntity>> findByDateRangeListFlowable(final int todayUtcStart, final int todayUtcEnd) {
    // Half-open range: with bounds 1000 and 2000, a timestamp of 1000 or 1999 matches and 2000
    // does not.
    final String _sql = "select * from WeightDetail where timestamp >=? and timestamp <? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The bounds are bound once here, so the Flowable keeps re-running the same range; a different
    // range needs a new call.
    _statement.bindLong(1, todayUtcStart);
    _statement.bindLong(2, todayUtcEnd);
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDetail"}, new Callable<List<WeightDetailEntity>>() {
      @Override
      public List<WeightDetailEntity> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WeightDetailEntity>> findByDateRangeListFlowable(final String date) {
    // Matches the stored date text exactly, so date must be written in the same zero-padded form
    // as the column.
    final String _sql = "select * from WeightDetail where date =? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDetail"}, new Callable<List<WeightDetailEntity>>() {
      @Override
      public List<WeightDetailEntity> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WeightDetailEntity>> findByDateRangeListFlowable2(final String date) {
    // The same query as the date Flowable above, apart from ascending order.
    final String _sql = "select * from WeightDetail where date =? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, date);
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDetail"}, new Callable<List<WeightDetailEntity>>() {
      @Override
      public List<WeightDetailEntity> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WeightDetailEntity>> findAllFlowable() {
    // With no ORDER BY, row order is left to SQLite; callers that need time order use
    // findAllByOrderTimeFlowable.
    final String _sql = "select * from WeightDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDetail"}, new Callable<List<WeightDetailEntity>>() {
      @Override
      public List<WeightDetailEntity> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<WeightDetailEntity> findAll() {
    // Unordered like findAllFlowable, but read once on the caller's thread.
    final String _sql = "select * from WeightDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public WeightDetailEntity findByTimeStamp(final long utcTimeStamp) {
    // Exact match on the stored timestamp. When several rows share it, limit 1 returns one of them
    // in no set order; when none matches, the result is null.
    final String _sql = "select * from WeightDetail where timestamp =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, utcTimeStamp);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<WeightDetailEntity> findAllByOrderTime() {
    // The whole table newest first, read once; findAllByOrderTimeFlowable runs the same SQL and
    // re-emits on changes.
    final String _sql = "select * from WeightDetail order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<WeightDetailEntity>> findAllByOrderTimeFlowable() {
    final String _sql = "select * from WeightDetail order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDetail"}, new Callable<List<WeightDetailEntity>>() {
      @Override
      public List<WeightDetailEntity> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A month's readings; date is yyyy-MM-dd.
  @Override
  public List<WeightDetailEntity> findByDateList(final int year, final int month) {
    // substr keeps the first seven characters, year and month, and printf zero-pads the two
    // arguments to the same shape. So month 3 becomes "03" and matches dates whose month part is
    // 03; month is 1 to 12, not Calendar's zero-based value.
    final String _sql = "select * from WeightDetail where substr(date, 1, 7) = printf('%04d-%02d', ?, ?) order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, year);
    _statement.bindLong(2, month);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<WeightDetailEntity> findByDateRangeList(final String date) {
    // The same SQL as findByDateRangeListFlowable(String), read once instead of observed.
    final String _sql = "select * from WeightDetail where date =? order by timestamp desc";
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
  public WeightDetailEntity findLastRecord() {
    // The newest row by timestamp, or null on an empty table through __queryOne.
    final String _sql = "select * from WeightDetail order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  // Runs one shared write statement in its own transaction and hands it back afterwards.
  private void __execute(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the statement goes back to its SharedSQLiteStatement
      // even when the transaction throws; without it, every later acquire would compile a new
      // statement.
      _shared.release(_stmt);
    }
  }

  private List<WeightDetailEntity> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the row count; an empty result gives an empty list, never null.
      final List<WeightDetailEntity> _result = new ArrayList<WeightDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The first row, or null when nothing matches.
  private WeightDetailEntity __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Column indexes are looked up by name for every row, so a cursor missing any of the nine
  // columns makes getColumnIndexOrThrow throw. Numeric columns read NULL as 0, while userId and
  // date keep null.
  private WeightDetailEntity __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
    final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
    final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "data_sources");
    final WeightDetailEntity _item = new WeightDetailEntity();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
    _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
    _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
    _item.setBmi(_cursor.getDouble(_cursorIndexOfBmi));
    _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
    _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
    _item.setUploaded(_cursor.getInt(_cursorIndexOfUploaded));
    _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
    return _item;
  }

  // Android's bindString does not accept null, so a null value is bound as SQL NULL instead.
  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  // Empty because every column maps directly to long, double or String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
