/*
 * Implements CompressItemDao for the compress_items table through Room, turning CompressItemEntity
 * objects into rows and rows back into objects. The constructor builds three statement adapters
 * once. Each adapter holds the SQL for insert, delete or update and binds an entity's fields to
 * that statement's placeholders. insert, delete and update each run their adapter inside a
 * transaction on the shared RoomDatabase. getAll reads every row into a new list.
 */
package com.hd.zips.ui.compress.infrastructure;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompressItemDao_Impl implements CompressItemDao {
  // Shared by the three adapters and by getAll; every write goes through its transaction methods.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CompressItemEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CompressItemEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<CompressItemEntity> updateAdapter;

  public CompressItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CompressItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders take zipPath, name, size, formatStr, createTime and id in that order.
        // nullif sends an id of 0 as NULL, so an entity with no id yet is not stored under key 0.
        // OR ABORT makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `compress_items` (`zipPath`,`name`,`size`,`formatStr`,`createTime`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompressItemEntity value) {
        // String fields may be null and are bound as SQL NULL, because bindString does not accept
        // null; size and id are primitives and are always bound as numbers.
        if (value.getZipPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZipPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSize());
        if (value.getFormatStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormatStr());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CompressItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by _id alone and the other fields of the entity are ignored; an id with
        // no matching row deletes nothing and raises no error.
        return "DELETE FROM `compress_items` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompressItemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CompressItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE key, and the sixth writes the same id back, so
        // update never changes a row's key. An entity whose id is 0 or unknown matches no row.
        return "UPDATE OR ABORT `compress_items` SET `zipPath` = ?,`name` = ?,`size` = ?,`formatStr` = ?,`createTime` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompressItemEntity value) {
        if (value.getZipPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZipPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSize());
        if (value.getFormatStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormatStr());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        stmt.bindLong(6, value.getId());
        // Placeholders 6 and 7 both take the entity's id; a different value at 6 would move the
        // row to a new key.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final CompressItemEntity compressItemEntity) {
    // Guards against being called from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // The insert runs in a transaction, so an exception such as an OR ABORT conflict skips
    // setTransactionSuccessful, and endTransaction in finally then rolls the work back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(compressItemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final CompressItemEntity compressItemEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the DELETE and returns the number of affected rows, which is dropped here, so
      // callers cannot tell whether a row was removed.
      deletionAdapter.handle(compressItemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final CompressItemEntity compressItemEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same transaction pattern as insert; an update that matches no row still commits, with
      // nothing changed.
      updateAdapter.handle(compressItemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<CompressItemEntity> getAll() {
    final String _sql = "SELECT * FROM compress_items";
    // The query has no arguments, so it is acquired with zero bind slots. Because there is no
    // ORDER BY, the row order is not specified.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the table's column order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfZipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipPath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFormatStr = CursorUtil.getColumnIndexOrThrow(_cursor, "formatStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized to the row count so the list does not grow while it fills; an empty table yields an
      // empty list, never null.
      final List<CompressItemEntity> _result = new ArrayList<CompressItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompressItemEntity _item;
        final String _tmpZipPath;
        if (_cursor.isNull(_cursorIndexOfZipPath)) {
          _tmpZipPath = null;
        } else {
          _tmpZipPath = _cursor.getString(_cursorIndexOfZipPath);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpFormatStr;
        if (_cursor.isNull(_cursorIndexOfFormatStr)) {
          _tmpFormatStr = null;
        } else {
          _tmpFormatStr = _cursor.getString(_cursorIndexOfFormatStr);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // The constructor takes no id, so _id is read separately below and set on the finished
        // object.
        _item = new CompressItemEntity(_tmpZipPath,_tmpName,_tmpSize,_tmpFormatStr,_tmpCreateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to Room's pool even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String or a long, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
