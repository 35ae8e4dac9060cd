/*
 * Room database implementation over four tables: recent files, search history, compress records
 * and decompress records. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates these tables at schema version 1 and passes create and open events on to registered
 * callbacks, while createInvalidationTracker watches the same four tables. Each DAO accessor
 * builds its implementation once, lazily, and returns that instance afterwards; clearAllTables
 * empties all four tables in one transaction.
 */
package com.hd.zips.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.hd.zips.ui.compress.infrastructure.CompressItemDao;
import com.hd.zips.ui.compress.infrastructure.CompressItemDao_Impl;
import com.hd.zips.ui.compress.infrastructure.DecompressItemDao;
import com.hd.zips.ui.compress.infrastructure.DecompressItemDao_Impl;
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItemDao;
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItemDao_Impl;
import com.hd.zips.ui.search.infrastructure.SearchItemDao;
import com.hd.zips.ui.search.infrastructure.SearchItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the unlocked first check in each accessor sees a DAO fully published by another
  // thread's locked write.
  private volatile RecentlyItemDao _recentlyItemDao;

  private volatile SearchItemDao _searchItemDao;

  private volatile CompressItemDao _compressItemDao;

  private volatile DecompressItemDao _decompressItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 and the two hash strings after it let Room decide on open whether
    // the stored schema matches; the first string must equal the one written into
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has an autoincrementing integer key and NOT NULL on every other column; IF
        // NOT EXISTS keeps a repeated call from failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyItem` (`filePath` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `fileType` TEXT NOT NULL, `createTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchItem` (`text` TEXT NOT NULL, `createTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compress_items` (`zipPath` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `formatStr` TEXT NOT NULL, `createTime` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `decompress_items` (`directoryPath` TEXT NOT NULL, `directoryName` TEXT NOT NULL, `formatStr` TEXT NOT NULL, `createTime` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds one row, id 42, with the identity hash; INSERT OR REPLACE
        // overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1c7a9e5b2d4086a1e7c9b3d5f70a24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables, not room_master_table, then tells each callback that
        // a destructive migration took place.
        _db.execSQL("DROP TABLE IF EXISTS `RecentlyItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchItem`");
        _db.execSQL("DROP TABLE IF EXISTS `compress_items`");
        _db.execSQL("DROP TABLE IF EXISTS `decompress_items`");
        // mCallbacks can be null, so it is checked before the loop; the size is read once before
        // iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after a fresh database's tables are created and forwards the event to each registered
      // callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is set up on it and before
        // callbacks run, so both can already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: the expected columns, no foreign keys and no indices
        // are built, then compared with what TableInfo.read finds in the file; the first mismatch
        // returns a failed result, and tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsRecentlyItem = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentlyItem.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyItem.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyItem.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyItem.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyItem.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Arguments are name, type, not-null flag, position in the primary key (1 for the key, 0
        // otherwise), default value and origin; every column here is not-null and only id is in
        // the key.
        _columnsRecentlyItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyItem = new TableInfo("RecentlyItem", _columnsRecentlyItem, _foreignKeysRecentlyItem, _indicesRecentlyItem);
        final TableInfo _existingRecentlyItem = TableInfo.read(_db, "RecentlyItem");
        // TableInfo equality compares columns, foreign keys and indices, so an extra column or a
        // changed type in the stored table fails validation.
        if (! _infoRecentlyItem.equals(_existingRecentlyItem)) {
          // The message names the table and its entity class and shows the expected and found
          // schema side by side.
          return new RoomOpenHelper.ValidationResult(false, "RecentlyItem(com.hd.zips.ui.dashboard.infrastructure.RecentlyItem).\n"
                  + " Expected:\n" + _infoRecentlyItem + "\n"
                  + " Found:\n" + _existingRecentlyItem);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchItem = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchItem.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchItem = new TableInfo("SearchItem", _columnsSearchItem, _foreignKeysSearchItem, _indicesSearchItem);
        final TableInfo _existingSearchItem = TableInfo.read(_db, "SearchItem");
        if (! _infoSearchItem.equals(_existingSearchItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchItem(com.hd.zips.ui.search.infrastructure.SearchItem).\n"
                  + " Expected:\n" + _infoSearchItem + "\n"
                  + " Found:\n" + _existingSearchItem);
        }
        // compress_items and decompress_items use _id as their key column, unlike the first two
        // tables, which use id.
        final HashMap<String, TableInfo.Column> _columnsCompressItems = new HashMap<String, TableInfo.Column>(6);
        _columnsCompressItems.put("zipPath", new TableInfo.Column("zipPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressItems.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressItems.put("formatStr", new TableInfo.Column("formatStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressItems.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressItems.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompressItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompressItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompressItems = new TableInfo("compress_items", _columnsCompressItems, _foreignKeysCompressItems, _indicesCompressItems);
        final TableInfo _existingCompressItems = TableInfo.read(_db, "compress_items");
        if (! _infoCompressItems.equals(_existingCompressItems)) {
          return new RoomOpenHelper.ValidationResult(false, "compress_items(com.hd.zips.ui.compress.infrastructure.CompressItemEntity).\n"
                  + " Expected:\n" + _infoCompressItems + "\n"
                  + " Found:\n" + _existingCompressItems);
        }
        final HashMap<String, TableInfo.Column> _columnsDecompressItems = new HashMap<String, TableInfo.Column>(5);
        _columnsDecompressItems.put("directoryPath", new TableInfo.Column("directoryPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressItems.put("directoryName", new TableInfo.Column("directoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressItems.put("formatStr", new TableInfo.Column("formatStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressItems.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressItems.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDecompressItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDecompressItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDecompressItems = new TableInfo("decompress_items", _columnsDecompressItems, _foreignKeysDecompressItems, _indicesDecompressItems);
        final TableInfo _existingDecompressItems = TableInfo.read(_db, "decompress_items");
        if (! _infoDecompressItems.equals(_existingDecompressItems)) {
          return new RoomOpenHelper.ValidationResult(false, "decompress_items(com.hd.zips.ui.compress.infrastructure.DecompressItemEntity).\n"
                  + " Expected:\n" + _infoDecompressItems + "\n"
                  + " Found:\n" + _existingDecompressItems);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f1c7a9e5b2d4086a1e7c9b3d5f70a24", "42a07f5d3b9c7e1a6804d2b5e9a7c1f3");
    // The open helper is built from the configuration's context and name, with the Room callback
    // above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper, so opening the file is left to it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty; the tracker watches exactly the four
    // entity tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentlyItem","SearchItem","compress_items","decompress_items");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentlyItem`");
      _db.execSQL("DELETE FROM `SearchItem`");
      _db.execSQL("DELETE FROM `compress_items`");
      _db.execSQL("DELETE FROM `decompress_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, whether or not it succeeded, a full WAL checkpoint writes
      // pending pages back to the main file; VACUUM then shrinks the file, but only outside any
      // enclosing transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the list of converter classes its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentlyItemDao.class, RecentlyItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchItemDao.class, SearchItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompressItemDao.class, CompressItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DecompressItemDao.class, DecompressItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecentlyItemDao recentlyItemDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the second check
    // under the lock stops two threads from each building a DAO, so callers always share one
    // instance.
    if (_recentlyItemDao != null) {
      return _recentlyItemDao;
    } else {
      synchronized(this) {
        if(_recentlyItemDao == null) {
          _recentlyItemDao = new RecentlyItemDao_Impl(this);
        }
        return _recentlyItemDao;
      }
    }
  }

  @Override
  public SearchItemDao searchItemDao() {
    // Same double-checked creation as recentlyItemDao, guarded by the same lock on this.
    if (_searchItemDao != null) {
      return _searchItemDao;
    } else {
      synchronized(this) {
        if(_searchItemDao == null) {
          _searchItemDao = new SearchItemDao_Impl(this);
        }
        return _searchItemDao;
      }
    }
  }

  @Override
  public CompressItemDao compressItemDao() {
    // Same double-checked creation as recentlyItemDao, guarded by the same lock on this.
    if (_compressItemDao != null) {
      return _compressItemDao;
    } else {
      synchronized(this) {
        if(_compressItemDao == null) {
          _compressItemDao = new CompressItemDao_Impl(this);
        }
        return _compressItemDao;
      }
    }
  }

  @Override
  public DecompressItemDao decompressItemDao() {
    // Same double-checked creation as recentlyItemDao, guarded by the same lock on this.
    if (_decompressItemDao != null) {
      return _decompressItemDao;
    } else {
      synchronized(this) {
        if(_decompressItemDao == null) {
          _decompressItemDao = new DecompressItemDao_Impl(this);
        }
        return _decompressItemDao;
      }
    }
  }
}
