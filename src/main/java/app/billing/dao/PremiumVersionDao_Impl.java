/*
 * Implements PurchaseDao over Room for the premium_version table. insert writes a ClearEvent
 * inside a transaction, through an insertion adapter built once in the constructor.
 * getPremiumVersion returns a Flow that reads the first row again whenever a write touches that
 * table.
 */
package app.billing.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billingdb.PurchaseDao;
import app.event.ClearEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PremiumVersionDao_Impl implements PurchaseDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ClearEvent> __insertionAdapterOfPremiumVersion;

  public PremiumVersionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumVersion = new EntityInsertionAdapter<ClearEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key clashes instead of failing.
        return "INSERT OR REPLACE INTO `premium_version` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClearEvent value) {
        // Stored as 1 or 0, because SQLite has no boolean type.
        stmt.bindLong(1, value.cleared ? 1 : 0);
        stmt.bindLong(2, value.id);
      }
    };
  }

  @Override
  public Object insert(final ClearEvent premiumVersion, final Continuation<? super Unit> cont) {
    // The true flag makes Room run the callable as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPremiumVersion.insert(premiumVersion);
          // Skipped when insert throws, so endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Flow<ClearEvent> getPremiumVersion() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM premium_version LIMIT 1", 0);
    // Room runs the callable again after each change to premium_version.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"premium_version"}, new Callable<ClearEvent>() {
      @Override
      public ClearEvent call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          ClearEvent _result = null;
          if (_cursor.moveToFirst()) {
            // Any nonzero value reads as true; an empty table leaves the result null.
            final boolean _entitled = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "entitled")) != 0;
            _result = new ClearEvent(_entitled, _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because each new run of the flow reuses
        // this statement.
        _statement.release();
      }
    });
  }
}
