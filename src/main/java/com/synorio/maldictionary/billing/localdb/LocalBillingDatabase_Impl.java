/*
 * Room implementation of the billing database, with one table, premium_version, holding integer
 * columns entitled and id, where id is the primary key. createOpenHelper builds a version-1
 * RoomOpenHelper. Its delegate creates the table, checks that the table on disk has the expected
 * shape, and passes the opened database to the parent and its callbacks. clearAllTables, the
 * invalidation tracker and purchaseDao all work on that single table, and the DAO is created
 * lazily, once per database instance.
 */
package com.synorio.maldictionary.billing.localdb;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.billingdb.PurchaseDao;
import app.billing.dao.PremiumVersionDao_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  // volatile, so a DAO published under the lock in purchaseDao is seen fully built by threads that
  // read it without locking.
  public volatile PremiumVersionDao_Impl premiumVersionDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. The two hash strings after the delegate are
    // checked against the stored room_master_table row when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // CREATE uses IF NOT EXISTS and the master row uses INSERT OR REPLACE, so running this on
        // a database that already has them doesn't fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `premium_version` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e22a3551050e92023b949769600fd00')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only premium_version is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `premium_version`");
        List<RoomDatabase.Callback> _callbacks = LocalBillingDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size; i++) {
            LocalBillingDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> _callbacks = LocalBillingDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size; i++) {
            LocalBillingDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialized on it and before the
        // registered onOpen callbacks run, so both work on the open database.
        LocalBillingDatabase_Impl.this.mDatabase = db;
        LocalBillingDatabase_Impl.this.internalInitInvalidationTracker(db);
        List<RoomDatabase.Callback> _callbacks = LocalBillingDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size; i++) {
            LocalBillingDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape: both columns INTEGER NOT NULL, with id at primary-key position 1 and
        // entitled at 0, meaning not part of the key. There are no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsPremiumVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsPremiumVersion.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
        _columnsPremiumVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPremiumVersion = new HashSet(0);
        final HashSet _indicesPremiumVersion = new HashSet(0);
        final TableInfo _infoPremiumVersion = new TableInfo("premium_version", _columnsPremiumVersion, _foreignKeysPremiumVersion, _indicesPremiumVersion);
        final TableInfo _existingPremiumVersion = TableInfo.read(db, "premium_version");
        // Any difference, for example entitled stored as TEXT, gives a failed result whose message
        // lists the expected and found table info. RoomOpenHelper then throws instead of opening.
        if (! _infoPremiumVersion.equals(_existingPremiumVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "premium_version(com.synorio.maldictionary.billing.localdb.PremiumVersion).\n"
                  + " Expected:\n" + _infoPremiumVersion + "\n"
                  + " Found:\n" + _existingPremiumVersion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is checked before the SQLite configuration is built, because the builder needs
    // it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Rejects a call on the main thread, since the delete, checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `premium_version`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended. The checkpoint then flushes the
      // write-ahead log, and VACUUM runs only when no outer transaction is still open, because
      // SQLite can't VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only premium_version, with no shadow tables or views, so observers are notified only
    // of changes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "premium_version");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PurchaseDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PurchaseDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list: there are no automatic migrations.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final PurchaseDao purchaseDao() {
    // Double-checked locking. The unlocked read serves the usual case, and the recheck inside the
    // lock keeps two threads from each creating a DAO.
    if (premiumVersionDaoImpl != null) {
      return premiumVersionDaoImpl;
    } else {
      synchronized(this) {
        if(premiumVersionDaoImpl == null) {
          premiumVersionDaoImpl = new PremiumVersionDao_Impl(this);
        }
        return premiumVersionDaoImpl;
      }
    }
  }
}
