/*
 * Stores per-day weight summaries (weight, average weight, BMI, average BMI and an uploaded value)
 * in SQLite through Room. insert and update run inside a transaction through Room adapters.
 * findAll and findByDate bind a RoomSQLiteQuery and map the cursor with __entityCursorConverter.
 * findAllFlowable wraps the same full-table query in a callable that RxRoom runs again whenever
 * WeightDaySummary is written. Statements are released after each call, or, for the Flowable, when
 * its callable is finalized.
 */
package com.garvoro.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvoro.db.bean.WeightDaySummaryEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of WeightDaySummaryDao over the WeightDaySummary table, in the form of the other
 * *_Impl. Summaries come in day order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightDaySummaryDao_Impl implements WeightDaySummaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightDaySummaryEntity> __insertionAdapterOfWeightDaySummaryEntity;

  // Updates a row by matching its id; the SQL and bindings are set in the constructor below.
  private final EntityDeletionOrUpdateAdapter<WeightDaySummaryEntity> __updateAdapterOfWeightDaySummaryEntity;

  public WeightDaySummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightDaySummaryEntity = new EntityInsertionAdapter<WeightDaySummaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key. OR ABORT makes a duplicate
        // id throw, and insert then rolls back.
        return "INSERT OR ABORT INTO `WeightDaySummary` (`id`,`user_id`,`timestamp`,`weight`,`avg_weight`,`bmi`,`avg_bmi`,`date`,`create_time`,`update_time`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeightDaySummaryEntity value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        // The four measures are bound as doubles, in the column order of the query: weight,
        // avg_weight, bmi, avg_bmi.
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getAvgWeight());
        stmt.bindDouble(6, value.getBmi());
        stmt.bindDouble(7, value.getAvgBmi());
        __bindString(stmt, 8, value.getDate());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getUploaded());
      }
    };
    this.__updateAdapterOfWeightDaySummaryEntity = new EntityDeletionOrUpdateAdapter<WeightDaySummaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column of the row whose id equals the entity's, setting id to its own
        // value. No matching row means no change and no error.
        return "UPDATE OR ABORT `WeightDaySummary` SET `id` = ?,`user_id` = ?,`timestamp` = ?,`weight` = ?,`avg_weight` = ?,`bmi` = ?,`avg_bmi` = ?,`date` = ?,`create_time` = ?,`update_time` = ?,`uploaded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeightDaySummaryEntity value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getAvgWeight());
        stmt.bindDouble(6, value.getBmi());
        stmt.bindDouble(7, value.getAvgBmi());
        __bindString(stmt, 8, value.getDate());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getUploaded());
        // The twelfth placeholder is the WHERE id, bound from the same getId as the first.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(final WeightDaySummaryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction undoes the write.
      __insertionAdapterOfWeightDaySummaryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightDaySummaryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the update for this one entity; its row count is not returned.
      __updateAdapterOfWeightDaySummaryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeightDaySummaryEntity> findAll() {
    // The whole table, oldest timestamp first; an empty table gives an empty list.
    final String _sql = "select * from WeightDaySummary order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<WeightDaySummaryEntity>> findAllFlowable() {
    final String _sql = "select * from WeightDaySummary order by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable again and emits a fresh list after each write to WeightDaySummary.
    // The statement is bound once, reused by every run and released only in finalize.
    return RxRoom.createFlowable(__db, false, new String[]{"WeightDaySummary"}, new Callable<List<WeightDaySummaryEntity>>() {
      @Override
      public List<WeightDaySummaryEntity> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public WeightDaySummaryEntity findByDate(final long timestamp) {
    // The stored timestamp must match exactly: a value that differs by any amount finds nothing
    // and returns null. limit 1 keeps a single row even if several share the timestamp.
    final String _sql = "select * from WeightDaySummary where timestamp =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timestamp);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<WeightDaySummaryEntity> __queryList(final RoomSQLiteQuery _statement) {
    // The cursor is read in place, with no copy and no cancellation signal, and closed in finally
    // whatever happens while mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the row count; zero rows gives an empty list rather than null.
      final List<WeightDaySummaryEntity> _result = new ArrayList<WeightDaySummaryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The first row, or null when nothing matches.
  private WeightDaySummaryEntity __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; null when the query matched nothing.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private WeightDaySummaryEntity __entityCursorConverter(final Cursor _cursor) {
    // Indexes are looked up by column name for every row, and a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
    final int _cursorIndexOfAvgWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_weight");
    final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
    final int _cursorIndexOfAvgBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_bmi");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
    // Built with the no-argument constructor and filled through setters.
    final WeightDaySummaryEntity _item = new WeightDaySummaryEntity();
    // id is read as an int; only user_id and date are checked for NULL before reading.
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
    _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
    _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
    _item.setAvgWeight(_cursor.getDouble(_cursorIndexOfAvgWeight));
    _item.setBmi(_cursor.getDouble(_cursorIndexOfBmi));
    _item.setAvgBmi(_cursor.getDouble(_cursorIndexOfAvgBmi));
    _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
    _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
    _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
    _item.setUploaded(_cursor.getInt(_cursorIndexOfUploaded));
    return _item;
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    // Android's SQLite binding rejects a null passed to bindString, so a null string is bound as
    // SQL NULL instead.
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  // No type converters are needed; every column maps to a number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
