/*
 * Implements UserDatabase on Room for schema version 1, with two tables: history and favourites.
 * createOpenHelper passes a delegate to the SQLite helper factory from the configuration. That
 * delegate creates the tables, records the identity hash in room_master_table and checks existing
 * files in onValidateSchema. On open it stores the handle in mDatabase and starts the invalidation
 * tracker. getHistoryDao and getFavouriteDao each build their DAO once, both locking on this
 * instance, and clearAllTables empties both tables in one transaction.
 */
package com.synorio.maldictionary.data.db.user;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.favourites.FavouriteDao;
import app.favourites.FavouriteDaoImpl;
import app.favourites.HistoryDao;
import app.favourites.HistoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Cached DAOs, each null until its getter first runs. They are volatile so the unlocked fast
     * path in each getter sees an object that was fully built under the lock.
     */
    public volatile HistoryDaoImpl _historyDao;

    public volatile FavouriteDaoImpl _favouriteDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Delegate(1) declares schema version 1; RoomOpenHelper drives the methods below on
        // create, open, migration and schema checks.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT makes SQLite never reuse an id, even after rows are deleted. For
                // example, if the highest id was 7 and the table is emptied, the next insert gets
                // 8.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL)");
                // The unique index lets each word_id appear at most once in history, so a plain
                // second insert with the same word_id fails with a constraint error.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_word_id` ON `history` (`word_id`)");
                // favourites has no index on word_id, so the schema itself allows the same word_id
                // in two rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This value must equal the first hash string passed to RoomOpenHelper below.
                // INSERT OR REPLACE keeps the single row with id 42.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faa4f54bce99323611017b9b452eefbc')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Neither table declares a foreign key, so the drop order is free;
                // room_master_table is not dropped here.
                _db.execSQL("DROP TABLE IF EXISTS `history`");
                _db.execSQL("DROP TABLE IF EXISTS `favourites`");
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Entries only get the getClass null check here; nothing is called on them
                        // at creation.
                        UserDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored in mDatabase before internalInitInvalidationTracker runs and before each entry of mCallbacks receives it.
                UserDatabase_Impl.this.mDatabase = _db;
                UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // Callbacks receive onOpen in list order, after the tracker is initialised.
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing runs after a migration; this schema has no auto migrations and no FTS
            // tables.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before a migration; createAllTables
                // creates none.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // history is checked before favourites, and the first mismatch returns at once, so
                // only one broken table is named per failure.
                final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(2);
                // The names and types must match the CREATE TABLE statements in createAllTables, or opening an
                // existing file fails here.
                _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The arguments are the name, the type, the not-null flag and the primary-key
                // position: 1 for id and 0 for word_id.
                _columnsHistory.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysHistory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(1);
                // Must match the CREATE UNIQUE INDEX in createAllTables by name, column and order.
                _indicesHistory.add(new TableInfo.Index("index_history_word_id", true, Arrays.asList("word_id"), Arrays.asList("ASC")));
                final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                // TableInfo.read loads what SQLite reports for this table in the open file.
                final TableInfo _existingHistory = TableInfo.read(_db, "history");
                // RoomOpenHelper turns a false result into an exception carrying this
                // expected-versus-found text.
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(com.synorio.maldictionary.data.db.user.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(2);
                _columnsFavourites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFavourites.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysFavourites = new HashSet(0);
                // An empty index set: favourites must carry no index, unlike history.
                final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavourites = new TableInfo("favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                final TableInfo _existingFavourites = TableInfo.read(_db, "favourites");
                if (!_infoFavourites.equals(_existingFavourites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favourites(com.synorio.maldictionary.data.db.user.FavouriteEntity).\n"
                            + " Expected:\n" + _infoFavourites + "\n"
                            + " Found:\n" + _existingFavourites);
                }
                // Reached only when both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "faa4f54bce99323611017b9b452eefbc", "8e35d2ead3f8ea695c9ce85e4367da1c");
        final Context _context = _configuration.context;
        final String _name = _configuration.name;
        // A configuration without a context fails here with IllegalArgumentException, before the
        // helper factory is used.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // _openHelper is installed as the SQLite callback, so create, open and upgrade events
        // reach the delegate above; the name is passed on as given.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or are rolled back together. They do not reset the
            // AUTOINCREMENT counters, so ids keep rising after a clear.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history`");
            _db.execSQL("DELETE FROM `favourites`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete. The checkpoint's cursor is closed at once, and
            // VACUUM runs only when no outer transaction remains open, since SQLite refuses it
            // inside one.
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
        // Only history and favourites are listed for the InvalidationTracker; no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history", "favourites");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty, because version 1 has no auto migrations and getRequiredAutoMigrationSpecs asks
        // for no specs.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO maps to an empty list, meaning neither needs a type converter.
        _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavouriteDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FavouriteDao getFavouriteDao() {
        // Double-checked locking: the unlocked read serves later calls, and the null check inside
        // synchronized stops two racing threads from each building a FavouriteDaoImpl.
        if (_favouriteDao != null) {
            return _favouriteDao;
        } else {
            // Both getters synchronize on this, so the first build of one DAO briefly blocks the
            // first build of the other.
            synchronized(this) {
                if(_favouriteDao == null) {
                    _favouriteDao = new FavouriteDaoImpl(this);
                }
                return _favouriteDao;
            }
        }
    }

    @Override
    public final HistoryDao getHistoryDao() {
        // Same pattern as getFavouriteDao, using _historyDao and the same monitor.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDaoImpl(this);
                }
                return _historyDao;
            }
        }
    }
}
