/*
 * Implements RecentlyItemDao on a RoomDatabase. The constructor builds three entity adapters and
 * one shared statement once. Each write method wraps one of them in its own transaction. getAll
 * reads every row, highest id first, and rebuilds the items. The adapters bind values by position,
 * so the order of the bind calls must match the column lists in their SQL.
 */
package com.hd.zips.ui.dashboard.infrastructure;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyItemDao_Impl implements RecentlyItemDao {
  private final RoomDatabase db;

  // The insert writes nullif(?, 0) for id, so an item whose id is 0 stores NULL there and SQLite
  // picks the next key. Any other id is inserted as given. Because of OR ABORT, an id that is
  // already taken fails the insert with a constraint error instead of replacing the row.
  private final EntityInsertionAdapter<RecentlyItem> insertionAdapter;

  // Rows are matched only by id, and every other field of the item is ignored. An item with no
  // stored row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<RecentlyItem> deletionAdapter;

  // The SET clause also rewrites id, but the same getId value is bound as the new id and as the
  // WHERE key. The key never changes, and only a row that already has this id is touched.
  private final EntityDeletionOrUpdateAdapter<RecentlyItem> updateAdapter;

  // One compiled statement shared by deleteAll calls. It is acquired and released around each use.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public RecentlyItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RecentlyItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RecentlyItem` (`filePath`,`name`,`size`,`mimeType`,`fileType`,`createTime`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyItem value) {
        // Positions 1 to 6 follow the INSERT column list. Each nullable string is tested first and
        // bound with bindNull, so a null field is stored as SQL NULL.
        if (value.getFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSize());
        if (value.getMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        // The id goes to the nullif placeholder. An unsaved item with id 0 gets a new row and key,
        // while an item read back by getAll with id 12 is written under 12 again.
        stmt.bindLong(7, value.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentlyItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentlyItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentlyItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RecentlyItem` SET `filePath` = ?,`name` = ?,`size` = ?,`mimeType` = ?,`fileType` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyItem value) {
        if (value.getFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSize());
        if (value.getMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        stmt.bindLong(7, value.getId());
        // Position 8 is the WHERE key. If it disagreed with position 7, the row would move to
        // another id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from RecentlyItem";
      }
    };
  }

  @Override
  public void insert(final RecentlyItem recentlyItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      insertionAdapter.insert(recentlyItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentlyItem... recentlyItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item inside this one transaction, so either all
      // rows go or none do. An empty argument list deletes nothing.
      deletionAdapter.handleMultiple(recentlyItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final RecentlyItem recentlyItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, but update discards it. A caller cannot tell a
      // missing row from a successful update.
      updateAdapter.handle(recentlyItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction. That way it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecentlyItem> getAll() {
    // Rows come out highest id first. Stored ids 3, 1 and 2 are returned as 3, 2, 1.
    final String _sql = "select * from RecentlyItem ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the column order of
      // select * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<RecentlyItem> _result = new ArrayList<RecentlyItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentlyItem _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // id is not a constructor argument, so it is set on the item after it is built.
        _item = new RecentlyItem(_tmpFilePath,_tmpName,_tmpSize,_tmpMimeType,_tmpFileType,_tmpCreateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
