/*
 * Concrete Room database for DatabaseModule. It builds the SQLite open helper around a
 * RoomOpenHelper callback, tracks invalidation for the transactions and Storage tables, and lazily
 * creates one instance of each DAO implementation. clearAllTables wipes both tables in one
 * transaction, then checkpoints and compacts the file. It reports no required type converters, no
 * auto-migration specs and no auto-migrations.
 */
package com.bradelin.goledger.di;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseOpenHelperDelegate;
import unnamed.StorageDao;
import unnamed.StorageDaoImpl;
import unnamed.TransactionDao;
import unnamed.TransactionDaoImpl;

public final class DatabaseModule_Impl extends DatabaseModule {
  /**
   * Volatile so that the unsynchronized fast-path read in getTransactionDao sees a fully
   * constructed instance.
   */
  public volatile TransactionDaoImpl transactionDao;

  public volatile StorageDaoImpl storageDao;

  // Accessors for the open helper delegate, which lives in another package.
  public static List getCallbacks(DatabaseModule_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbackList(DatabaseModule_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Writes the protected mDatabase field inherited from RoomDatabase.
   */
  public static void setDatabase(DatabaseModule_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static List getRegisteredCallbacks(DatabaseModule_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Forwards to internalInitInvalidationTracker so that change tracking starts on the opened
   * database.
   */
  public static void initInvalidationTracker(DatabaseModule_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // On open, RoomOpenHelper compares the two hash strings with the identity stored in the
    // database file and routes create, migrate and open events to the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenHelperDelegate(this), "60eaf663a23392095108b1d05d266897", "fe40173d90a95d4374fa65a060c988f2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory carried in the configuration, not from a fixed
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // The empty maps mean no shadow-table or view mappings; only the two named tables are observed
    // for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions","Storage");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either statement throws, endTransaction rolls
      // both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `Storage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even after a failed delete; VACUUM is skipped
      // while an outer transaction is still open because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Each DAO maps to an empty list, meaning neither DAO needs a type converter supplied when the
    // database is built.
    _typeConvertersMap.put(StorageDao.class, Collections.emptyList());
    _typeConvertersMap.put(TransactionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final TransactionDao getTransactionDao() {
    // Once the DAO exists, this path returns it without locking; the second null check under the
    // lock stops two threads from creating separate instances.
    if (transactionDao != null) {
      return transactionDao;
    } else {
      synchronized(this) {
        if(transactionDao == null) {
          transactionDao = new TransactionDaoImpl(this);
        }
        return transactionDao;
      }
    }
  }

  @Override
  public final StorageDao getStorageDao() {
    // Uses the same double-checked creation as getTransactionDao and locks the same database
    // instance, so the two DAO builds never run at the same time.
    if (storageDao != null) {
      return storageDao;
    } else {
      synchronized(this) {
        if(storageDao == null) {
          storageDao = new StorageDaoImpl(this);
        }
        return storageDao;
      }
    }
  }
}
