/*
 * Implements the favourites DAO over one RoomDatabase. Writes run a statement from one of three
 * adapters inside a transaction and hand that work to CoroutinesRoom.execute. Reads build a
 * RoomSQLiteQuery and pass it to a callable, which CoroutinesRoom.createFlow re-runs whenever the
 * favourites table changes. The constructor builds all three adapters once against the same
 * database, and the callables query through this instance's __db field, so writes made here reach
 * observers through that shared table.
 */
package app.favourites;

import androidx.room.CoroutinesRoom;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write runs between __db.beginTransaction() and __db.endTransaction(); __db.setTransactionSuccessful() is reached only when the statement
 * returns without throwing.
 */
public final class FavouriteDaoImpl implements FavouriteDao {
  /**
   * Shared by the three adapters and by the list and exists callables, which read rows through
   * dao.__db.
   */
  public final RoomDatabase __db;

  public final FavouriteInsertAdapter __insertAdapterOfFavouriteEntity;

  public final FavouriteDeleteAdapter __deleteAdapterOfFavouriteEntity;

  public final FavouriteClearAdapter __deleteAdapterOfClearAll;

  public FavouriteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavouriteEntity = new FavouriteInsertAdapter(__db);
    this.__deleteAdapterOfFavouriteEntity = new FavouriteDeleteAdapter(__db);
    this.__deleteAdapterOfClearAll = new FavouriteClearAdapter(__db);
  }

  /**
   * Kotlin suspend form: CoroutinesRoom.execute returns either Unit or a suspension marker and
   * later resumes cont. No statement is acquired here because the insert adapter binds and
   * executes the entity itself.
   */
  @Override
  public Object insert(final FavouriteEntity entity, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapterOfFavouriteEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * If no row matches wordId, nothing changes and the call still completes normally, because the
   * row count from executeUpdateDelete is ignored.
   */
  @Override
  public Object deleteByWordId(final int wordId, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAdapterOfFavouriteEntity.acquire();
        int _argIndex = 1;
        // Index 1 fills the single placeholder in the adapter's DELETE ... WHERE word_id = ?.
        _stmt.bindLong(_argIndex, wordId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs in finally after __db.endTransaction(), so the statement goes back to its adapter even when
          // executeUpdateDelete() throws.
          __deleteAdapterOfFavouriteEntity.release(_stmt);
        }
      }
    }, cont);
  }

  /**
   * Uses the same acquire, run, release pattern as deleteByWordId, but there is nothing to bind
   * because the clear statement has no placeholder.
   */
  @Override
  public Object clearAll(final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAdapterOfClearAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteAdapterOfClearAll.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Flow<List<FavouriteEntity>> observeAll() {
    // Rows come back with the largest id first.
    final String _sql = "SELECT * FROM favourites ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passes false for the transaction flag. The table array makes the Flow re-run the callable
    // after any write to favourites and emit a fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favourites"}, new FavouriteListCallable(this, _statement));
  }

  @Override
  public Flow<Boolean> observeIsFavourite(final int wordId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favourites WHERE word_id = ?)";
    // The 1 reserves one bind slot for wordId. The same bound statement is reused on every
    // re-query, so the Flow keeps checking the wordId passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    // Table changes are tracked per table, so a change to any favourites row, including rows for
    // other words, re-runs the EXISTS query and emits again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favourites"}, new FavouriteExistsCallable(this, _statement));
  }
}
