/*
 * Supplies Room with a reusable statement that deletes every row of the history table;
 * HistoryDaoImpl.clearAll runs it.
 */
package app.favourites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryClearAdapter extends SharedSQLiteStatement {
    public HistoryClearAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history";
    }
}
