/*
 * Supplies the concrete Room database behind FunnySoundDB. It builds the SQLite open helper whose
 * delegate creates, drops, validates and opens the two tables, wires an invalidation tracker to
 * those tables, and hands out DAO instances lazily. On a first open the helper runs
 * createAllTables. On later opens it runs onValidateSchema, and then onOpen records the connection
 * and starts table tracking before user callbacks run. Both DAO accessors lock on the database
 * instance, so each DAO is built at most once.
 */
package com.jm.pranksound.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.SoundDao;
import app.data.dao.SoundDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FunnySoundDB_Impl extends FunnySoundDB {
  /**
   * Cached DAO, volatile so that a value published inside the synchronized block in
   * categoryStyleDao is seen by threads taking the unlocked fast path.
   */
  private volatile CategoryDao categoryStyleDao;

  /**
   * Cached and guarded the same way as categoryStyleDao, through soundDao.
   */
  private volatile SoundDao soundDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 here matches the @Database version; Room compares it with the version stored in
    // the file to decide whether to migrate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types mirror the entity fields: ints and booleans become INTEGER, name becomes
        // TEXT, every column is NOT NULL, and id is the sole primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryStyleModel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` INTEGER NOT NULL, `background` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SoundModel` (`id` INTEGER NOT NULL, `idCategory` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` INTEGER NOT NULL, `music` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table keeps a single row with id 42, replaced on conflict. Its identity hash
        // must equal the first hash passed to RoomOpenHelper below, because Room compares the two
        // on open to detect a schema that changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '382395ab66ca5957a7946e72e5a3eace')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room discards data instead of migrating; after both drops, every registered
        // callback receives onDestructiveMigration with the same connection.
        _db.execSQL("DROP TABLE IF EXISTS `CategoryStyleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SoundModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and the invalidation tracker are set before any user callback runs, so a
        // callback's onOpen can already query and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before migration steps run; onPostMigrate has nothing to
        // restore here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, type, NOT NULL flag, primary-key position, default
        // value and origin. id has position 1 (the first key column), and every other column has
        // 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCategoryStyleModel = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryStyleModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryStyleModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryStyleModel.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryStyleModel.put("background", new TableInfo.Column("background", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryStyleModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryStyleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryStyleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryStyleModel = new TableInfo("CategoryStyleModel", _columnsCategoryStyleModel, _foreignKeysCategoryStyleModel, _indicesCategoryStyleModel);
        // TableInfo.read describes the table as it exists in the file. equals compares columns,
        // foreign keys and indices, so a column renamed or made nullable outside Room fails this
        // check.
        final TableInfo _existingCategoryStyleModel = TableInfo.read(_db, "CategoryStyleModel");
        if (! _infoCategoryStyleModel.equals(_existingCategoryStyleModel)) {
          // The first mismatching table ends validation, so SoundModel is not checked when
          // CategoryStyleModel already differs; the message pairs the expected and found
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "CategoryStyleModel(com.jm.pranksound.model.CategoryStyleModel).\n"
                  + " Expected:\n" + _infoCategoryStyleModel + "\n"
                  + " Found:\n" + _existingCategoryStyleModel);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundModel = new HashMap<String, TableInfo.Column>(6);
        _columnsSoundModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundModel.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundModel.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundModel.put("music", new TableInfo.Column("music", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundModel.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundModel = new TableInfo("SoundModel", _columnsSoundModel, _foreignKeysSoundModel, _indicesSoundModel);
        final TableInfo _existingSoundModel = TableInfo.read(_db, "SoundModel");
        if (! _infoSoundModel.equals(_existingSoundModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SoundModel(com.jm.pranksound.model.SoundModel).\n"
                  + " Expected:\n" + _infoSoundModel + "\n"
                  + " Found:\n" + _existingSoundModel);
        }
        // Both tables match their expected shape, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "382395ab66ca5957a7946e72e5a3eace", "c3f08ee40c9d1f5c947de330e44b453f");
    // The helper opens the file named in the Room configuration, and the callback above drives
    // create, migrate, validate and open; the factory taken from the configuration builds the
    // actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the two entity
    // tables, and a write to either notifies the observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryStyleModel","SoundModel");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread, because deleting and vacuuming block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if the second fails, endTransaction runs without
      // setTransactionSuccessful and rolls back the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CategoryStyleModel`");
      _db.execSQL("DELETE FROM `SoundModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint folds the log back into the main file, and VACUUM then shrinks it.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so that
    // Room can check the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SoundDao.class, SoundDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this spec set and the migration list below are both
    // empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CategoryDao categoryStyleDao() {
    // Double-checked lazy init: the unlocked read returns an already built DAO cheaply, and the
    // second null test under the lock keeps two racing threads from each constructing one.
    if (categoryStyleDao != null) {
      return categoryStyleDao;
    } else {
      synchronized(this) {
        if(categoryStyleDao == null) {
          categoryStyleDao = new CategoryDaoImpl(this);
        }
        return categoryStyleDao;
      }
    }
  }

  @Override
  public SoundDao soundDao() {
    // Same double-checked scheme as categoryStyleDao, using the same database instance as the
    // lock.
    if (soundDao != null) {
      return soundDao;
    } else {
      synchronized(this) {
        if(soundDao == null) {
          soundDao = new SoundDaoImpl(this);
        }
        return soundDao;
      }
    }
  }
}
