/*
 * Implements the history DAO over one RoomDatabase, following the same pattern as the favourites
 * DAO. Writes run an adapter's statement inside a transaction through CoroutinesRoom.execute.
 * Reads hand a RoomSQLiteQuery to a callable that CoroutinesRoom.createFlow re-runs after changes
 * to the history table. Both read Flows watch the same table, so a single insert makes both the
 * full and the recent list emit again.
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
public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Shared by the three adapters and by both list callables, which query through dao.__db.
   */
  public final RoomDatabase __db;

  public final HistoryInsertAdapter __insertAdapterOfHistoryEntity;

  public final HistoryDeleteAdapter __deleteAdapterOfHistoryEntity;

  public final HistoryClearAdapter __deleteAdapterOfClearAll;

  public HistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryEntity = new HistoryInsertAdapter(__db);
    this.__deleteAdapterOfHistoryEntity = new HistoryDeleteAdapter(__db);
    this.__deleteAdapterOfClearAll = new HistoryClearAdapter(__db);
  }

  /**
   * Returns Unit or a suspension marker in Kotlin suspend form. The insert adapter binds and
   * executes the entity, so no statement is acquired here.
   */
  @Override
  public Object insert(final HistoryEntity entity, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapterOfHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * A wordId with no matching history rows leaves the table unchanged and still completes
   * normally.
   */
  @Override
  public Object deleteByWordId(final int wordId, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAdapterOfHistoryEntity.acquire();
        int _argIndex = 1;
        // Index 1 fills the single word_id placeholder in the adapter's DELETE.
        _stmt.bindLong(_argIndex, wordId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs in finally after __db.endTransaction(), so the statement goes back even when executeUpdateDelete() throws.
          __deleteAdapterOfHistoryEntity.release(_stmt);
        }
      }
    }, cont);
  }

  /**
   * Acquires and releases like deleteByWordId, but has nothing to bind because DELETE FROM history
   * has no placeholder.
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
  public Flow<List<HistoryEntity>> observeAll() {
    // Returns every history row, largest id first, with no limit.
    final String _sql = "SELECT * FROM history ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"history"}, new HistoryListCallable(this, _statement));
  }

  @Override
  public Flow<List<HistoryEntity>> observeRecent() {
    // Same ordering as observeAll, capped at 10 rows. A table with fewer rows returns all of them.
    final String _sql = "SELECT * FROM history ORDER BY id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read runs outside a transaction. Listing history makes any write to
    // that table re-run this callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"history"}, new RecentHistoryCallable(this, _statement));
  }
}
