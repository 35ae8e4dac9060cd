/*
 * Implements SearchItemDao on a RoomDatabase. Insert, update and single-row delete each run one
 * prepared adapter inside their own transaction. delAll runs a shared statement that empties the
 * table. getAll reads every row into a SearchItem with its id. The adapters bind by position, so
 * the bind order must follow the column lists in their SQL.
 */
package com.hd.zips.ui.search.infrastructure;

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
public final class SearchItemDao_Impl implements SearchItemDao {
  private final RoomDatabase db;

  // nullif(?, 0) stores NULL for an id of 0, so SQLite chooses the key for a new item. Because of
  // OR ABORT, a nonzero id already in the table fails with a constraint error.
  private final EntityInsertionAdapter<SearchItem> insertionAdapter;

  // Rows are matched by id alone. The text and time of the item are ignored.
  private final EntityDeletionOrUpdateAdapter<SearchItem> deletionAdapter;

  // The new id and the WHERE key both take getId, so the key stays the same and only an existing
  // row with that id changes.
  private final EntityDeletionOrUpdateAdapter<SearchItem> updateAdapter;

  private final SharedSQLiteStatement preparedStmtOfDelAll;

  public SearchItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SearchItem` (`text`,`createTime`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        // A SearchItem with id 0 gets a fresh row. One read back by getAll with id 7 is inserted
        // under 7 and collides with its stored row.
        stmt.bindLong(3, value.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SearchItem` SET `text` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        stmt.bindLong(3, value.getId());
        // Position 4 is the WHERE key. It must equal position 3 or the row would be given another
        // id.
        stmt.bindLong(4, value.getId());
      }
    };
    this.preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from SearchItem";
      }
    };
  }

  @Override
  public void insert(final SearchItem searchItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(searchItem);
      // If the insert throws, the success mark is skipped and endTransaction rolls the transaction
      // back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchItem searchItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes at most one row. An item whose id is in no row changes nothing and raises no
      // error.
      deletionAdapter.handle(searchItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SearchItem searchItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped, so a missing row passes silently.
      updateAdapter.handle(searchItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns to reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public List<SearchItem> getAll() {
    // Without ORDER BY, rows come back in whatever order SQLite scans them.
    final String _sql = "select * from SearchItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are found by column name once, before the loop. A missing column throws before any
      // row is read.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchItem _item;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // The constructor takes only text and time, so the id is set afterwards.
        _item = new SearchItem(_tmpText,_tmpCreateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // SearchItem needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
