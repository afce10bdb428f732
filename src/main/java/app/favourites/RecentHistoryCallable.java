/*
 * Converts the rows of the capped recent-history query into HistoryEntity values for the Flow from
 * HistoryDaoImpl.observeRecent. Each call opens and closes its own cursor, but the statement is
 * kept for later re-queries and is released only in finalize.
 */
package app.favourites;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class RecentHistoryCallable implements Callable<List<HistoryEntity>> {
    public final RoomSQLiteQuery statement;
    public final HistoryDaoImpl dao;

    public RecentHistoryCallable(HistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<HistoryEntity> call() throws Exception {
        Cursor cursor = dao.__db.query(statement);
        try {
            // Columns are found by name once per call. A missing column throws before any row is
            // read.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(cursor, "word_id");
            // The query's LIMIT 10 caps this list at ten entries, and an empty table gives an
            // empty list.
            List<HistoryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int tmpId = cursor.getInt(cursorIndexOfId);
                int tmpWordId = cursor.getInt(cursorIndexOfWordId);
                HistoryEntity item = new HistoryEntity(tmpId, tmpWordId);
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
