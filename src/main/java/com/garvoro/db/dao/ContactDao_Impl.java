/*
 * Implements ContactDao on Room with the same pattern as BloodSugarDao_Impl. Inserts run inside a
 * transaction, and a single failure undoes the whole batch. Updates and deletes use shared
 * statements run by __execute. Reads bind a pooled query, map rows through __entityCursorConverter
 * and release the query. findAllFlowable runs its query again after any write to Contact, and it
 * holds its statement until the callable is finalized.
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

import com.garvoro.db.bean.ContactBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ContactDao over the Contact table, in the form of the other *_Impl. openSos
 * is stored as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Every transaction opened here is begun and ended on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactBean> __insertionAdapterOfContactBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByOpenSos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByNameAndNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactBean = new EntityInsertionAdapter<ContactBean>(__db) {
      @Override
      protected String createQuery() {
        // An _id of 0 becomes NULL through nullif, so SQLite picks a new rowid. A nonzero id that
        // already exists makes OR ABORT throw.
        return "INSERT OR ABORT INTO `Contact` (`_id`,`name`,`number`,`letterName`,`openSos`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactBean value) {
        stmt.bindLong(1, value.get_id());
        __bindString(stmt, 2, value.getName());
        __bindString(stmt, 3, value.getNumber());
        __bindString(stmt, 4, value.getLetterName());
        // The boolean is stored as 1 for true and 0 for false, matching how findByOpenSos binds
        // its argument.
        stmt.bindLong(5, value.isOpenSos() ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpdateByOpenSos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All rows with the same name and number change together. A null name or number binds NULL
        // and matches nothing.
        final String _query = "update Contact set openSos =? where name =? and number =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNameAndNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Duplicate rows with the same name and number are all deleted by one call.
        final String _query = "delete from Contact where name =? and number =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Contact";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactBean contactBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactBean.insert(contactBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContactBeanAndFriends(final ContactBean contactBean, final List<ContactBean> friends) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactBean.insert(contactBean);
      // The list overload of the adapter inserts the friends one by one with the same bound
      // statement.
      __insertionAdapterOfContactBean.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactBean> findAll() {
    // With no order by clause, rows come back in whatever order SQLite returns them.
    final String _sql = "select * from Contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ContactBean>> findAllFlowable() {
    final String _sql = "select * from Contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Contact"}, new Callable<List<ContactBean>>() {
      @Override
      public List<ContactBean> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ContactBean> findByOpenSos(final boolean openSos) {
    final String _sql = "select * from Contact where openSos =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // true is bound as 1 and false as 0, the same encoding the adapter writes.
    _statement.bindLong(1, openSos ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<ContactBean> findByNameAndNumber(final String name, final String number) {
    // A list comes back because nothing here stops the same name and number from being inserted
    // twice.
    final String _sql = "select * from Contact where name =? and number =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, name);
    __bindString(_statement, 2, number);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public void updateByOpenSos(final boolean openSos, final String name, final String number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByOpenSos.acquire();
    _stmt.bindLong(1, openSos ? 1 : 0);
    __bindString(_stmt, 2, name);
    __bindString(_stmt, 3, number);
    __execute(__preparedStmtOfUpdateByOpenSos, _stmt);
  }

  @Override
  public void deleteByNameAndNumber(final String name, final String number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNameAndNumber.acquire();
    __bindString(_stmt, 1, name);
    __bindString(_stmt, 2, number);
    __execute(__preparedStmtOfDeleteByNameAndNumber, _stmt);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __execute(__preparedStmtOfDeleteAll, _stmt);
  }

  // Runs one shared write statement in its own transaction and hands it back afterwards.
  private void __execute(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    try {
      __db.beginTransaction();
      try {
        // The affected row count is dropped, so updating or deleting a missing contact fails
        // silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to its SharedSQLiteStatement even when the transaction throws.
      _shared.release(_stmt);
    }
  }

  private List<ContactBean> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ContactBean> _result = new ArrayList<ContactBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private ContactBean __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
    final int _cursorIndexOfLetterName = CursorUtil.getColumnIndexOrThrow(_cursor, "letterName");
    final int _cursorIndexOfOpenSos = CursorUtil.getColumnIndexOrThrow(_cursor, "openSos");
    final ContactBean _item = new ContactBean(
        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber),
        _cursor.isNull(_cursorIndexOfLetterName) ? null : _cursor.getString(_cursorIndexOfLetterName),
        _cursor.getInt(_cursorIndexOfOpenSos) != 0);
    _item.set_id(_cursor.getLong(_cursorIndexOf_id));
    return _item;
  }

  private static void __bindString(final SupportSQLiteProgram _stmt, final int _argIndex, final String _value) {
    // Null goes to bindNull because bindString does not accept null.
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: openSos is mapped by hand and the other columns are plain
    // types.
    return Collections.emptyList();
  }
}
