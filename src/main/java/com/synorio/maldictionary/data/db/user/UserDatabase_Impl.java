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

import n1.g_2;
import n1.m_2;
import n1.s;

import p1.c_2;
import p1.d_2;

/**
 * Concrete UserDatabase. It creates history and favourites, checks an existing file against them,
 * and hands out one shared DAO of each kind.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Both DAO fields are volatile because of the unlocked first read in their getters.
     */
    public volatile HistoryDaoImpl _historyDao;

    public volatile FavouriteDaoImpl _favouriteDao;

    @Override
    public final r1.b_2 e(g_2 _configuration) {
        final s _openHelper = new s(_configuration, new s.a_2(1) {
            @Override
            public final void a(s1.a_2 _db) {
                // AUTOINCREMENT means an id is never reused, even after its row is deleted.
                _db.g("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL)");
                // The UNIQUE index allows at most one history row per word_id. Inserting a word
                // already present fails unless the insert names a conflict resolution.
                _db.g("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_word_id` ON `history` (`word_id`)");
                // favourites has no index on word_id, so nothing in the schema stops the same word
                // being stored twice.
                _db.g("CREATE TABLE IF NOT EXISTS `favourites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL)");
                _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must stay identical to the first hash passed to the constructor
                // below. INSERT OR REPLACE keeps a single row for id 42.
                _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faa4f54bce99323611017b9b452eefbc')");
            }

            @Override
            public final void b(s1.a_2 _db) {
                // Only the two entity tables are dropped; room_master_table stays.
                _db.g("DROP TABLE IF EXISTS `history`");
                _db.g("DROP TABLE IF EXISTS `favourites`");
                if (UserDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                if (UserDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(s1.a_2 _db) {
                // The handle is stored in a before j runs and before each entry of g receives it.
                UserDatabase_Impl.this.a = _db;
                UserDatabase_Impl.this.j(_db);
                if (UserDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.g.get(_i).a(_db);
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
                final HashMap<String, d_2.a_2> _columnsHistory = new HashMap<String, d_2.a_2>(2);
                // The names and types must match the CREATE TABLE statements in a, or opening an
                // existing file fails here.
                _columnsHistory.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsHistory.put("word_id", new d_2.a_2(0, 1, "word_id", "INTEGER", null, true));
                final HashSet _foreignKeysHistory = new HashSet(0);
                final HashSet<d_2.d_3> _indicesHistory = new HashSet<d_2.d_3>(1);
                // Must match the CREATE UNIQUE INDEX in a by name, column and order.
                _indicesHistory.add(new d_2.d_3("index_history_word_id", true, Arrays.asList("word_id"), Arrays.asList("ASC")));
                final d_2 _infoHistory = new d_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final d_2 _existingHistory = d_2.a(_db, "history");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new s.b_2("history(com.synorio.maldictionary.data.db.user.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory, false);
                }
                final HashMap<String, d_2.a_2> _columnsFavourites = new HashMap<String, d_2.a_2>(2);
                _columnsFavourites.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsFavourites.put("word_id", new d_2.a_2(0, 1, "word_id", "INTEGER", null, true));
                final HashSet _foreignKeysFavourites = new HashSet(0);
                final HashSet<d_2.d_3> _indicesFavourites = new HashSet<d_2.d_3>(0);
                final d_2 _infoFavourites = new d_2("favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                final d_2 _existingFavourites = d_2.a(_db, "favourites");
                if (!_infoFavourites.equals(_existingFavourites)) {
                    return new s.b_2("favourites(com.synorio.maldictionary.data.db.user.FavouriteEntity).\n"
                            + " Expected:\n" + _infoFavourites + "\n"
                            + " Found:\n" + _existingFavourites, false);
                }
                return new s.b_2(null, true);
            }
        }, "faa4f54bce99323611017b9b452eefbc", "8e35d2ead3f8ea695c9ce85e4367da1c");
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
        // Only history and favourites are listed for m_2; no shadow tables or views.
        return new m_2(this, _shadowTablesMap, _viewTables, "history", "favourites");
    }

    @Override
    public final List<o1.b_2> f() {
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends o1.a_2>> g() {
        return new HashSet<Class<? extends o1.a_2>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Builds a new map on every call. Both DAO interfaces map to empty lists.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavouriteDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FavouriteDao getFavouriteDao() {
        if (_favouriteDao != null) {
            return _favouriteDao;
        } else {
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
