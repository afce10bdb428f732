/*
 * Supplies a reusable statement that deletes the history rows with a given word_id.
 * HistoryDaoImpl.deleteByWordId binds its one placeholder before each run.
 */
package app.favourites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteAdapter extends SharedSQLiteStatement {
    public HistoryDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history WHERE word_id = ?";
    }
}
