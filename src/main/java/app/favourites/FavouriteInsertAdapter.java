/*
 * Binds a FavouriteEntity to an insert-or-replace statement for the favourites table;
 * FavouriteDaoImpl.insert uses it.
 */
package app.favourites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavouriteInsertAdapter extends EntityInsertionAdapter {
    public FavouriteInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite assigns a new key
        return "INSERT OR REPLACE INTO `favourites` (`id`,`word_id`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        FavouriteEntity entity = (FavouriteEntity) item;
        // Slot 1 is the id. For example, FavouriteEntity(0, 42) gets a fresh key from SQLite,
        // while FavouriteEntity(5, 42) replaces row 5 if it exists and otherwise inserts it under
        // key 5.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.wordId);
    }
}
