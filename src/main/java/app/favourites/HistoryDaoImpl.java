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
public final class HistoryDaoImpl implements HistoryDao {
  public final r_2 __db;

  public final HistoryInsertAdapter __insertAdapterOfHistoryEntity;

  public final HistoryDeleteAdapter __deleteAdapterOfHistoryEntity;

  public final HistoryClearAdapter __deleteAdapterOfClearAll;

  public HistoryDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryEntity = new HistoryInsertAdapter(__db);
    this.__deleteAdapterOfHistoryEntity = new HistoryDeleteAdapter(__db);
    this.__deleteAdapterOfClearAll = new HistoryClearAdapter(__db);
  }

  @Override
  public Object insert(final HistoryEntity entity, final d_2<? super k_2> cont) {
    return x0_2.b(__db, new Callable<k_2>() {
      @Override
      public k_2 call() throws Exception {
        __db.c();
        try {
          __insertAdapterOfHistoryEntity.e(entity);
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
        final e_2 _stmt = __deleteAdapterOfHistoryEntity.a();
        // SQL parameters are numbered from 1, so the single word_id goes at index 1.
        int _argIndex = 1;
        _stmt.y(_argIndex, wordId);
        __db.c();
        try {
          // Deletes every history row for this word; none matching is not an error.
          _stmt.h();
          __db.m();
          return k_2.a;
        } finally {
          __db.i();
          // Runs in finally after __db.i(), so the statement goes back even when h() throws.
          __deleteAdapterOfHistoryEntity.c(_stmt);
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
    final String _sql = "SELECT * FROM history ORDER BY id DESC";
    final t_2 _statement = t_2.a(_sql, 0);
    return x0_2.a(__db, new String[] {"history"}, new HistoryListCallable(this, _statement));
  }

  @Override
  public h8.r_2 observeRecent() {
    // At most 10 rows in the same highest-id-first order that observeAll uses.
    final String _sql = "SELECT * FROM history ORDER BY id DESC LIMIT 10";
    final t_2 _statement = t_2.a(_sql, 0);
    return x0_2.a(__db, new String[] {"history"}, new RecentHistoryCallable(this, _statement));
  }
}
