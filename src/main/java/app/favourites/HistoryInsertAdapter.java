package app.favourites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    public HistoryInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite assigns a new key
        return "INSERT OR REPLACE INTO `history` (`id`,`word_id`) VALUES (nullif(?, 0),?)";
    }

    /**
     * Placeholder 1 is the id inside nullif, 2 the wordId; a nonzero id replaces the row with that
     * id.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        HistoryEntity entity = (HistoryEntity) item;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.wordId);
    }
}
