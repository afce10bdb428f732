package com.synorio.maldictionary.billing.localdb;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.billing.dao.PremiumVersionDao;
import app.billing.dao.PremiumVersionDao_Impl;

import app.dbutil.DbUtils;
import app.dbutil.TableSchema;

import app.migration.MigrationSpec;
import app.migration.SchemaMigration;

import app.persistence.BaseDatabase;
import app.persistence.ChangeTracker;
import app.persistence.DatabaseConfig;
import app.persistence.OpenCallback;

import app.sqldb.SqlDatabase;

import app.sqlhelper.SqliteHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  public volatile PremiumVersionDao_Impl premiumVersionDaoImpl;

  @Override
  public final SqliteHelper createOpenHelper(DatabaseConfig config) {
    // The identity hash inserted into room_master_table must stay equal to the first hash passed
    // to this OpenCallback.
    final OpenCallback _openCallback = new OpenCallback(config, new OpenCallback.Delegate(1) {
      @Override
      public final void createAllTables(SqlDatabase db) {
        // id is the primary key, so there is at most one row per id, and both columns are NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `premium_version` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one master row with id 42 even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e22a3551050e92023b949769600fd00')");
      }

      @Override
      public final void dropAllTables(SqlDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `premium_version`");
        List<BaseDatabase.Callback> _callbacks = LocalBillingDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size; i++) {
            LocalBillingDatabase_Impl.this.callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onCreate() {
        List<BaseDatabase.Callback> _callbacks = LocalBillingDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size; i++) {
            LocalBillingDatabase_Impl.this.callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onPreMigrate(SqlDatabase db) {
        DbUtils.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onOpen(SqlDatabase db) {
        // Stores the database and initialises change tracking before the callbacks run, so every
        // onOpen callback gets an open, tracked database.
        LocalBillingDatabase_Impl.this.database = db;
        LocalBillingDatabase_Impl.this.initInvalidationTracker(db);
        List<BaseDatabase.Callback> _callbacks = LocalBillingDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size; i++) {
            LocalBillingDatabase_Impl.this.callbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate() {
      }

      @Override
      public final OpenCallback.ValidationResult onValidateSchema(SqlDatabase db) {
        // Must describe exactly what createAllTables builds. Any difference fails validation and
        // reports both the expected and the found schema.
        final HashMap<String, TableSchema.Column> _columnsPremiumVersion = new HashMap<String, TableSchema.Column>(2);
        _columnsPremiumVersion.put("entitled", new TableSchema.Column(0, 1, "entitled", "INTEGER", null, true));
        _columnsPremiumVersion.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
        final HashSet _foreignKeysPremiumVersion = new HashSet(0);
        final HashSet _indicesPremiumVersion = new HashSet(0);
        final TableSchema _infoPremiumVersion = new TableSchema("premium_version", _columnsPremiumVersion, _foreignKeysPremiumVersion, _indicesPremiumVersion);
        final TableSchema _existingPremiumVersion = TableSchema.read(db, "premium_version");
        if (! _infoPremiumVersion.equals(_existingPremiumVersion)) {
          return new OpenCallback.ValidationResult("premium_version(com.synorio.maldictionary.billing.localdb.PremiumVersion).\n"
                  + " Expected:\n" + _infoPremiumVersion + "\n"
                  + " Found:\n" + _existingPremiumVersion, false);
        }
        return new OpenCallback.ValidationResult(null, true);
      }
    }, "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SqliteHelper.Config _sqliteConfig = new SqliteHelper.Config(_context, _name, _openCallback, false);
    final SqliteHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final ChangeTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only premium_version is tracked for changes. There are no shadow tables or views.
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "premium_version");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PremiumVersionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations() {
    return Arrays.asList(new SchemaMigration[0]);
  }

  @Override
  public final PremiumVersionDao premiumVersionDao() {
    // Double-checked lazy creation. The volatile field makes the unlocked read see a fully built
    // DAO, and the second check under the lock stops two threads from each creating one.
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
