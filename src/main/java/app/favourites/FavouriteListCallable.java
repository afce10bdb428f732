/*
 * Converts every row of the favourites query into a list of FavouriteEntity. The Flow from
 * FavouriteDaoImpl.observeAll calls it on each emission. It reads through the DAO's shared
 * database and closes its cursor on every call, whether or not mapping throws.
 */
package app.favourites;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * call() only reads statement, so it can run again; statement.release() is left to finalize.
 */
public final class FavouriteListCallable implements Callable<List<FavouriteEntity>> {
    public final RoomSQLiteQuery statement;
    public final FavouriteDaoImpl dao;

    public FavouriteListCallable(FavouriteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<FavouriteEntity> call() throws Exception {
        Cursor cursor = dao.__db.query(statement);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // rather than letting the loop read the wrong slot.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(cursor, "word_id");
            // Presized to the row count. An empty table yields an empty list, not null.
            List<FavouriteEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int tmpId = cursor.getInt(cursorIndexOfId);
                int tmpWordId = cursor.getInt(cursorIndexOfWordId);
                // Built in cursor order, so the list keeps the query's largest-id-first ordering.
                FavouriteEntity item = new FavouriteEntity(tmpId, tmpWordId);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
