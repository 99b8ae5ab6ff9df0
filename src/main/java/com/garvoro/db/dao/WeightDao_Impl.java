/*
 * Stores weight targets in SQLite through Room. insert and update go through Room adapters inside
 * a transaction. Each finder binds one RoomSQLiteQuery, reads at most one row with __queryOne and
 * maps it with __entityCursorConverter, so every finder returns null when no row qualifies.
 * Entities are filled through setters, and string fields pass through __bindString so that null is
 * stored as SQL NULL.
 */
package com.garvoro.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvoro.db.bean.WeightTargetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of WeightDao over the WeightTarget table, in the form of the other *_Impl. A
 * target is looked up by the exact start-of-day timestamp it was stored under.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightDao_Impl implements WeightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightTargetEntity> __insertionAdapterOfWeightTargetEntity;

  private final EntityDeletionOrUpdateAdapter<WeightTargetEntity> __updateAdapterOfWeightTargetEntity;

  public WeightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightTargetEntity = new EntityInsertionAdapter<WeightTargetEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, letting SQLite assign the key to a new entity. OR
        // ABORT makes an insert with an id already in use throw.
        return "INSERT OR ABORT INTO `WeightTarget` (`id`,`user_id`,`timestamp`,`init_weight`,`target`,`date`,`create_time`,`update_time`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeightTargetEntity value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        // Initial and target weights are bound as doubles, and the converter reads them back as
        // doubles.
        stmt.bindDouble(4, value.getInitWeight());
        stmt.bindDouble(5, value.getTarget());
        __bindString(stmt, 6, value.getDate());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getUploaded());
      }
    };
    this.__updateAdapterOfWeightTargetEntity = new EntityDeletionOrUpdateAdapter<WeightTargetEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column, id included with its own value, on the row whose id equals the
        // entity's. An entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `WeightTarget` SET `id` = ?,`user_id` = ?,`timestamp` = ?,`init_weight` = ?,`target` = ?,`date` = ?,`create_time` = ?,`update_time` = ?,`uploaded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeightTargetEntity value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getInitWeight());
        stmt.bindDouble(5, value.getTarget());
        __bindString(stmt, 6, value.getDate());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getUploaded());
        // The tenth placeholder is the WHERE id; it is bound from the same getId as the first, so
        // the key never moves.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public void insert(final WeightTargetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfWeightTargetEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightTargetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this entity and runs the update; the row count it returns is dropped.
      __updateAdapterOfWeightTargetEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WeightTargetEntity findByTimeStamp(final long timestamp) {
    // The timestamp must equal the stored one exactly; limit 1 keeps a single row even if several
    // share it.
    final String _sql = "select * from WeightTarget where timestamp =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timestamp);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public WeightTargetEntity findByTimeTarget(final long timestamp) {
    // Runs the same query as findByTimeStamp and returns the same result.
    final String _sql = "select * from WeightTarget where timestamp =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timestamp);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public WeightTargetEntity findLastRecord() {
    // The target with the greatest timestamp, or null when the table is empty.
    final String _sql = "select * from WeightTarget order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<WeightTargetEntity> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WeightTargetEntity> _result = new ArrayList<WeightTargetEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The first row, or null when nothing matches.
  private WeightTargetEntity __queryOne(final RoomSQLiteQuery _statement) {
    // The cursor is closed in finally, so an exception while mapping a row still frees it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private WeightTargetEntity __entityCursorConverter(final Cursor _cursor) {
    // Indexes are resolved by column name on each call; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfInitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "init_weight");
    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
    // Built with the no-argument constructor and filled field by field through setters.
    final WeightTargetEntity _item = new WeightTargetEntity();
    // id is read as an int; user_id and date are the only columns checked for NULL.
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
    _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
    _item.setInitWeight(_cursor.getDouble(_cursorIndexOfInitWeight));
    _item.setTarget(_cursor.getDouble(_cursorIndexOfTarget));
    _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
    _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
    _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
    _item.setUploaded(_cursor.getInt(_cursorIndexOfUploaded));
    return _item;
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    // Android's SQLite binding rejects a null passed to bindString, so null goes through bindNull.
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  // No type converters are needed; every column is a number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
