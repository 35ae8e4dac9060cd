/*
 * Implements DecompressItemDao for the decompress_items table through Room, turning
 * DecompressItemEntity objects into rows and rows back into objects. Three adapters are built once
 * in the constructor: one inserts, one deletes and one updates. Each holds its SQL and binds an
 * entity's fields to that statement's placeholders. insert, delete and update each wrap their
 * adapter in a transaction on the shared RoomDatabase. getAll maps every row into a fresh list,
 * setting the id after construction.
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
public final class DecompressItemDao_Impl implements DecompressItemDao {
  // Shared by the three adapters and by getAll; every write uses its transaction methods.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DecompressItemEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DecompressItemEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DecompressItemEntity> updateAdapter;

  public DecompressItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DecompressItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders take directoryPath, directoryName, formatStr, createTime and id in that
        // order. nullif turns an id of 0 into NULL, so an entity with no id yet is not stored
        // under key 0. OR ABORT makes a constraint conflict throw instead of being ignored.
        return "INSERT OR ABORT INTO `decompress_items` (`directoryPath`,`directoryName`,`formatStr`,`createTime`,`_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DecompressItemEntity value) {
        // Nullable strings are bound as SQL NULL because bindString does not accept null; the id
        // is a primitive long and is always bound as a number.
        if (value.getDirectoryPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDirectoryPath());
        }
        if (value.getDirectoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDirectoryName());
        }
        if (value.getFormatStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormatStr());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DecompressItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's _id is used to find the row; an id with no row removes nothing and
        // raises no error.
        return "DELETE FROM `decompress_items` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DecompressItemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DecompressItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key and the fifth writes the same id back, so the row
        // keeps its key; an entity with id 0 or an unknown id updates nothing.
        return "UPDATE OR ABORT `decompress_items` SET `directoryPath` = ?,`directoryName` = ?,`formatStr` = ?,`createTime` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DecompressItemEntity value) {
        if (value.getDirectoryPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDirectoryPath());
        }
        if (value.getDirectoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDirectoryName());
        }
        if (value.getFormatStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormatStr());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        stmt.bindLong(5, value.getId());
        // Placeholders 5 and 6 both take the entity's id; a different value at 5 would move the
        // row to another key.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final DecompressItemEntity decompressItemEntity) {
    // Guards against being called from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
    // skipped, and endTransaction in finally rolls the transaction back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(decompressItemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final DecompressItemEntity decompressItemEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so a delete that matched
      // nothing looks the same as one that succeeded.
      deletionAdapter.handle(decompressItemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final DecompressItemEntity decompressItemEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(decompressItemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<DecompressItemEntity> getAll() {
    final String _sql = "SELECT * FROM decompress_items";
    // The query takes no arguments, hence zero bind slots; with no ORDER BY, the row order is not
    // specified.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved by name before the loop, so the mapping survives reordered
      // columns; a column that is missing throws IllegalArgumentException.
      final int _cursorIndexOfDirectoryPath = CursorUtil.getColumnIndexOrThrow(_cursor, "directoryPath");
      final int _cursorIndexOfDirectoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "directoryName");
      final int _cursorIndexOfFormatStr = CursorUtil.getColumnIndexOrThrow(_cursor, "formatStr");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<DecompressItemEntity> _result = new ArrayList<DecompressItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DecompressItemEntity _item;
        final String _tmpDirectoryPath;
        if (_cursor.isNull(_cursorIndexOfDirectoryPath)) {
          _tmpDirectoryPath = null;
        } else {
          _tmpDirectoryPath = _cursor.getString(_cursorIndexOfDirectoryPath);
        }
        final String _tmpDirectoryName;
        if (_cursor.isNull(_cursorIndexOfDirectoryName)) {
          _tmpDirectoryName = null;
        } else {
          _tmpDirectoryName = _cursor.getString(_cursorIndexOfDirectoryName);
        }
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
        // The constructor has no id parameter, so _id is read afterwards and set on the new
        // object.
        _item = new DecompressItemEntity(_tmpDirectoryPath,_tmpDirectoryName,_tmpFormatStr,_tmpCreateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the columns are all Strings and a long, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
