package app.favourites;

import androidx.lifecycle.x0_2;

import java.util.concurrent.Callable;

import n1.r_2;
import n1.t_2;

import n7.k_2;

import p7.d_2;

import r1.e_2;

/**
 * Each write runs between __db.c() and __db.i(); __db.m() is reached only when the statement
 * returns without throwing.
 */
public final class FavouriteDaoImpl implements FavouriteDao {
  public final r_2 __db;

  public final FavouriteInsertAdapter __insertAdapterOfFavouriteEntity;

  public final FavouriteDeleteAdapter __deleteAdapterOfFavouriteEntity;

  public final FavouriteClearAdapter __deleteAdapterOfClearAll;

  public FavouriteDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfFavouriteEntity = new FavouriteInsertAdapter(__db);
    this.__deleteAdapterOfFavouriteEntity = new FavouriteDeleteAdapter(__db);
    this.__deleteAdapterOfClearAll = new FavouriteClearAdapter(__db);
  }

  @Override
  public Object insert(final FavouriteEntity entity, final d_2<? super k_2> cont) {
    return x0_2.b(__db, new Callable<k_2>() {
      @Override
      public k_2 call() throws Exception {
        __db.c();
        try {
          __insertAdapterOfFavouriteEntity.e(entity);
          __db.m();
          return k_2.a;
        } finally {
          __db.i();
        }
      }
    }, cont);
  }

  @Override
  public Object deleteByWordId(final int wordId, final d_2<? super k_2> cont) {
    return x0_2.b(__db, new Callable<k_2>() {
      @Override
      public k_2 call() throws Exception {
        final e_2 _stmt = __deleteAdapterOfFavouriteEntity.a();
        // SQL parameters are numbered from 1, so the single word_id goes at index 1.
        int _argIndex = 1;
        _stmt.y(_argIndex, wordId);
        __db.c();
        try {
          // Deletes every row with this word_id; no matching row is not an error.
          _stmt.h();
          __db.m();
          return k_2.a;
        } finally {
          __db.i();
          // Runs in finally after __db.i(), so the statement goes back to its adapter even when
          // h() throws.
          __deleteAdapterOfFavouriteEntity.c(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object clearAll(final d_2<? super k_2> cont) {
    return x0_2.b(__db, new Callable<k_2>() {
      @Override
      public k_2 call() throws Exception {
        final e_2 _stmt = __deleteAdapterOfClearAll.a();
        __db.c();
        try {
          _stmt.h();
          __db.m();
          return k_2.a;
        } finally {
          __db.i();
          __deleteAdapterOfClearAll.c(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public h8.r_2 observeAll() {
    // Highest id first; ids that SQLite assigns grow, so newer rows come first.
    final String _sql = "SELECT * FROM favourites ORDER BY id DESC";
    final t_2 _statement = t_2.a(_sql, 0);
    return x0_2.a(__db, new String[] {"favourites"}, new FavouriteListCallable(this, _statement));
  }

  @Override
  public h8.r_2 observeIsFavourite(final int wordId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favourites WHERE word_id = ?)";
    final t_2 _statement = t_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.y(_argIndex, wordId);
    return x0_2.a(__db, new String[] {"favourites"}, new FavouriteExistsCallable(this, _statement));
  }
}
