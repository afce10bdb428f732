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

import n1.g_2;
import n1.m_2;
import n1.s;

import p1.c_2;
import p1.d_2;

/**
 * Concrete AppDatabase. It creates the three dictionary tables, checks an existing file against
 * them, and hands out one shared WordDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked read in getWordDao sees an instance that another thread built
     * completely.
     */
    public volatile WordDaoImpl _wordDao;

    @Override
    public final r1.b_2 e(g_2 _configuration) {
        final s _openHelper = new s(_configuration, new s.a_2(1) {
            @Override
            public final void a(s1.a_2 _db) {
                _db.g("CREATE TABLE IF NOT EXISTS `relations_en_ml` (`_id` INTEGER NOT NULL, `id_en` INTEGER NOT NULL, `id_ml` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.g("CREATE TABLE IF NOT EXISTS `words_en` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `stems` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                // A plain index on word with no collation clause. The check in g expects exactly
                // this name, this column and ascending order.
                _db.g("CREATE INDEX IF NOT EXISTS `no_case_index` ON `words_en` (`word`)");
                _db.g("CREATE TABLE IF NOT EXISTS `words_ml` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must stay identical to the first hash passed to the constructor
                // below. INSERT OR REPLACE keeps a single row for id 42 however often this runs.
                _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a90edaf3ead811584d81f4aef8474c11')");
            }

            @Override
            public final void b(s1.a_2 _db) {
                // Only the three entity tables are dropped; room_master_table stays.
                _db.g("DROP TABLE IF EXISTS `relations_en_ml`");
                _db.g("DROP TABLE IF EXISTS `words_en`");
                _db.g("DROP TABLE IF EXISTS `words_ml`");
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        // Each entry of g is only touched through getClass(). That throws
                        // NullPointerException on a null entry and does nothing else.
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(s1.a_2 _db) {
                // The handle is stored in a before j runs and before each entry of g receives it.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.j(_db);
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(s1.a_2 _db) {
                c_2.a(_db);
            }

            @Override
            public final s.b_2 g(s1.a_2 _db) {
                final HashMap<String, d_2.a_2> _columnsRelationsEngMal = new HashMap<String, d_2.a_2>(4);
                // The column names and types here must match the CREATE TABLE statements in a, or
                // an existing file fails this check.
                _columnsRelationsEngMal.put("_id", new d_2.a_2(1, 1, "_id", "INTEGER", null, true));
                _columnsRelationsEngMal.put("id_en", new d_2.a_2(0, 1, "id_en", "INTEGER", null, true));
                _columnsRelationsEngMal.put("id_ml", new d_2.a_2(0, 1, "id_ml", "INTEGER", null, true));
                _columnsRelationsEngMal.put("type", new d_2.a_2(0, 1, "type", "TEXT", null, true));
                final HashSet _foreignKeysRelationsEngMal = new HashSet(0);
                final HashSet<d_2.d_3> _indicesRelationsEngMal = new HashSet<d_2.d_3>(0);
                final d_2 _infoRelationsEngMal = new d_2("relations_en_ml", _columnsRelationsEngMal, _foreignKeysRelationsEngMal, _indicesRelationsEngMal);
                final d_2 _existingRelationsEngMal = d_2.a(_db, "relations_en_ml");
                // The first mismatch returns at once. Later tables go unchecked, and the message
                // names only that one table.
                if (!_infoRelationsEngMal.equals(_existingRelationsEngMal)) {
                    return new s.b_2("relations_en_ml(com.synorio.maldictionary.data.db.app.RelationsEngMalEntity).\n"
                            + " Expected:\n" + _infoRelationsEngMal + "\n"
                            + " Found:\n" + _existingRelationsEngMal, false);
                }
                final HashMap<String, d_2.a_2> _columnsWordsEnMal = new HashMap<String, d_2.a_2>(3);
                _columnsWordsEnMal.put("_id", new d_2.a_2(1, 1, "_id", "INTEGER", null, true));
                _columnsWordsEnMal.put("word", new d_2.a_2(0, 1, "word", "TEXT", null, true));
                _columnsWordsEnMal.put("stems", new d_2.a_2(0, 1, "stems", "TEXT", null, true));
                final HashSet _foreignKeysWordsEnMal = new HashSet(0);
                final HashSet<d_2.d_3> _indicesWordsEnMal = new HashSet<d_2.d_3>(1);
                // Must match the CREATE INDEX in a by name, column and order.
                _indicesWordsEnMal.add(new d_2.d_3("no_case_index", false, Arrays.asList("word"), Arrays.asList("ASC")));
                final d_2 _infoWordsEnMal = new d_2("words_en", _columnsWordsEnMal, _foreignKeysWordsEnMal, _indicesWordsEnMal);
                final d_2 _existingWordsEnMal = d_2.a(_db, "words_en");
                if (!_infoWordsEnMal.equals(_existingWordsEnMal)) {
                    return new s.b_2("words_en(com.synorio.maldictionary.data.db.app.WordsEngEntity).\n"
                            + " Expected:\n" + _infoWordsEnMal + "\n"
                            + " Found:\n" + _existingWordsEnMal, false);
                }
                final HashMap<String, d_2.a_2> _columnsWordsMlMal = new HashMap<String, d_2.a_2>(2);
                _columnsWordsMlMal.put("_id", new d_2.a_2(1, 1, "_id", "INTEGER", null, true));
                _columnsWordsMlMal.put("word", new d_2.a_2(0, 1, "word", "TEXT", null, true));
                final HashSet _foreignKeysWordsMlMal = new HashSet(0);
                final HashSet<d_2.d_3> _indicesWordsMlMal = new HashSet<d_2.d_3>(0);
                final d_2 _infoWordsMlMal = new d_2("words_ml", _columnsWordsMlMal, _foreignKeysWordsMlMal, _indicesWordsMlMal);
                final d_2 _existingWordsMlMal = d_2.a(_db, "words_ml");
                if (!_infoWordsMlMal.equals(_existingWordsMlMal)) {
                    return new s.b_2("words_ml(com.synorio.maldictionary.data.db.app.WordsMalEntity).\n"
                            + " Expected:\n" + _infoWordsMlMal + "\n"
                            + " Found:\n" + _existingWordsMlMal, false);
                }
                return new s.b_2(null, true);
            }
        }, "a90edaf3ead811584d81f4aef8474c11", "21412ca8c825e8fa73b6481defd35a87");
        final Context _context = _configuration.b;
        final String _name = _configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final r1.b_2.b_3 _sqliteConfig = new r1.b_2.b_3(_context, _name, _openHelper, false);
        final r1.b_2 _helper = _configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final m_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, _shadowTablesMap, _viewTables, "relations_en_ml", "words_en", "words_ml");
    }

    @Override
    public final List<o1.b_2> f() {
        // Arrays.asList() with no arguments gives an empty fixed-size list, so callers cannot add
        // to it.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends o1.a_2>> g() {
        // Returns a new, empty, mutable set on every call.
        return new HashSet<Class<? extends o1.a_2>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Builds a new map on every call. WordDao maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WordDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final WordDao getWordDao() {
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
