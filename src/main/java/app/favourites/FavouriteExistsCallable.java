/*
 * Runs the bound EXISTS query for one word and turns its value into a Boolean each time the
 * observing Flow re-queries. The cursor is closed after every call, while the statement is kept
 * until finalize releases it.
 */
package app.favourites;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class FavouriteExistsCallable implements Callable<Boolean> {
    public final RoomSQLiteQuery statement;
    public final FavouriteDaoImpl dao;

    public FavouriteExistsCallable(FavouriteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Boolean call() throws Exception {
        Cursor cursor = dao.__db.query(statement);
        try {
            // stays null when there is no row or the value is NULL
            Boolean result = null;
            if (cursor.moveToFirst()) {
                Integer tmp = cursor.isNull(0) ? null : cursor.getInt(0);
                // SQLite's EXISTS yields 1 or 0, so a stored favourite maps to true and no match
                // maps to false.
                result = tmp == null ? null : tmp != 0;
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
