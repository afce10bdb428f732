/*
 * Implements AppDatabase on Room for schema version 1, with three tables: relations_en_ml,
 * words_en and words_ml. createOpenHelper passes a schema delegate to the SQLite helper factory
 * from the configuration. When a file is first created, the delegate builds the tables and records
 * the identity hash in room_master_table. onValidateSchema compares each table's live columns and
 * indices with the expected ones and reports the first mismatch. onOpen stores the handle in
 * mDatabase and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker, while getWordDao builds one shared WordDaoImpl on demand and
 * clearAllTables empties all three tables in one transaction.
 */
package com.synorio.maldictionary.data.db.app;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.words.WordDao;
import app.words.WordDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, null until the first getWordDao call. It is volatile so a thread that takes the
     * unlocked fast path in getWordDao sees an instance that was fully built under the lock.
     */
    public volatile WordDaoImpl _wordDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Delegate(1) declares schema version 1; RoomOpenHelper calls the methods below when the
        // file is created, opened, migrated or checked.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Each table declares `_id` as its single INTEGER primary key, which SQLite treats
                // as an alias for the rowid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relations_en_ml` (`_id` INTEGER NOT NULL, `id_en` INTEGER NOT NULL, `id_ml` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `words_en` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `stems` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                // A plain index on word with no collation clause. The check in onValidateSchema expects exactly
                // this name, this column and ascending order.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `no_case_index` ON `words_en` (`word`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `words_ml` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This value must equal the first hash string passed to RoomOpenHelper below,
                // which compares the stored value with it. INSERT OR REPLACE keeps exactly one
                // row, id 42, however often this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a90edaf3ead811584d81f4aef8474c11')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // No foreign keys are declared, so the drop order has no constraint to respect;
                // room_master_table is left in place here.
                _db.execSQL("DROP TABLE IF EXISTS `relations_en_ml`");
                _db.execSQL("DROP TABLE IF EXISTS `words_en`");
                _db.execSQL("DROP TABLE IF EXISTS `words_ml`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Each entry of mCallbacks is only touched through getClass(). That throws
                        // NullPointerException on a null entry and does nothing else.
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Entries get the same null-only check as in dropAllTables; nothing is called on
                // them when the file is created.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored in mDatabase before internalInitInvalidationTracker runs and before each entry of mCallbacks receives it.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // Callbacks receive onOpen in list order, after the tracker is set up, so a
                // callback that queries here already has tracking in place.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing runs after a migration, since this schema has no auto migrations and no FTS
            // tables.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before a migration. createAllTables
                // creates none, so this only affects triggers already present in the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Tables are checked in the order relations_en_ml, words_en, words_ml, and the
                // method returns at the first mismatch. If several tables differ, the message
                // names only the first of them.
                final HashMap<String, TableInfo.Column> _columnsRelationsEnMl = new HashMap<String, TableInfo.Column>(4);
                // The column names and types here must match the CREATE TABLE statements in createAllTables, or
                // an existing file fails this check.
                _columnsRelationsEnMl.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                // The arguments are the name, the declared type, the not-null flag and the
                // position in the primary key: 1 for _id and 0 for every other column.
                _columnsRelationsEnMl.put("id_en", new TableInfo.Column("id_en", "INTEGER", true, 0, null, 1));
                _columnsRelationsEnMl.put("id_ml", new TableInfo.Column("id_ml", "INTEGER", true, 0, null, 1));
                _columnsRelationsEnMl.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                // The empty sets mean the expected table declares no foreign keys and no indices.
                final HashSet _foreignKeysRelationsEnMl = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesRelationsEnMl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRelationsEnMl = new TableInfo("relations_en_ml", _columnsRelationsEnMl, _foreignKeysRelationsEnMl, _indicesRelationsEnMl);
                // TableInfo.read loads the columns, foreign keys and indices that SQLite reports
                // for this table in the open file.
                final TableInfo _existingRelationsEnMl = TableInfo.read(_db, "relations_en_ml");
                // RoomOpenHelper turns a false result into an exception that carries this text,
                // with the expected and the found layouts side by side.
                if (!_infoRelationsEnMl.equals(_existingRelationsEnMl)) {
                    return new RoomOpenHelper.ValidationResult(false, "relations_en_ml(com.synorio.maldictionary.data.db.app.RelationsEngMalEntity).\n"
                            + " Expected:\n" + _infoRelationsEnMl + "\n"
                            + " Found:\n" + _existingRelationsEnMl);
                }
                // words_en expects three columns and one index. For example, a file with no stems
                // column, or with stems allowed to be null, fails at the comparison below.
                final HashMap<String, TableInfo.Column> _columnsWordsEn = new HashMap<String, TableInfo.Column>(3);
                _columnsWordsEn.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsWordsEn.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
                _columnsWordsEn.put("stems", new TableInfo.Column("stems", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysWordsEn = new HashSet(0);
                // The index added below is built with unique set to false, so duplicate word
                // values are allowed in words_en.
                final HashSet<TableInfo.Index> _indicesWordsEn = new HashSet<TableInfo.Index>(1);
                // Must match the CREATE INDEX in createAllTables by name, column and order.
                _indicesWordsEn.add(new TableInfo.Index("no_case_index", false, Arrays.asList("word"), Arrays.asList("ASC")));
                final TableInfo _infoWordsEn = new TableInfo("words_en", _columnsWordsEn, _foreignKeysWordsEn, _indicesWordsEn);
                final TableInfo _existingWordsEn = TableInfo.read(_db, "words_en");
                if (!_infoWordsEn.equals(_existingWordsEn)) {
                    return new RoomOpenHelper.ValidationResult(false, "words_en(com.synorio.maldictionary.data.db.app.WordsEngEntity).\n"
                            + " Expected:\n" + _infoWordsEn + "\n"
                            + " Found:\n" + _existingWordsEn);
                }
                // words_ml holds only _id and word and is expected to carry no index.
                final HashMap<String, TableInfo.Column> _columnsWordsMl = new HashMap<String, TableInfo.Column>(2);
                _columnsWordsMl.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsWordsMl.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysWordsMl = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesWordsMl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWordsMl = new TableInfo("words_ml", _columnsWordsMl, _foreignKeysWordsMl, _indicesWordsMl);
                final TableInfo _existingWordsMl = TableInfo.read(_db, "words_ml");
                if (!_infoWordsMl.equals(_existingWordsMl)) {
                    return new RoomOpenHelper.ValidationResult(false, "words_ml(com.synorio.maldictionary.data.db.app.WordsMalEntity).\n"
                            + " Expected:\n" + _infoWordsMl + "\n"
                            + " Found:\n" + _existingWordsMl);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a90edaf3ead811584d81f4aef8474c11", "21412ca8c825e8fa73b6481defd35a87");
        final Context _context = _configuration.context;
        final String _name = _configuration.name;
        // The context is checked after the delegate is built. A configuration without a context
        // therefore fails with IllegalArgumentException before any SQLite helper exists.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database name is passed on as given, and _openHelper becomes the SQLite callback, so
        // create, open and upgrade events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        // The factory from the configuration picks the concrete helper; this method only assembles
        // its configuration.
        final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The three deletes commit together or not at all. If one throws, endTransaction runs
        // without setTransactionSuccessful and rolls them back.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `relations_en_ml`");
            _db.execSQL("DELETE FROM `words_en`");
            _db.execSQL("DELETE FROM `words_ml`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block runs even after a failed delete. The checkpoint's cursor is closed
            // at once. VACUUM, which SQLite refuses inside a transaction, runs only when no outer
            // transaction is still open on this connection.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker watches only the three base tables
        // passed below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "relations_en_ml", "words_en", "words_ml");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty, because version 1 has no auto migrations; getRequiredAutoMigrationSpecs likewise
        // asks for no specs.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WordDao maps to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(WordDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final WordDao getWordDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock, and the
        // second null check inside synchronized stops two racing threads from each building a
        // WordDaoImpl.
        if (_wordDao != null) {
            return _wordDao;
        } else {
            synchronized(this) {
                if(_wordDao == null) {
                    _wordDao = new WordDaoImpl(this);
                }
                return _wordDao;
            }
        }
    }

}
