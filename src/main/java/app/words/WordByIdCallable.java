/*
 * Runs the bound by-id query and maps the first row, if there is one, to a WordsEngEntity; with no
 * rows it returns null. The cursor is closed in finally.
 */
package app.words;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class WordByIdCallable implements Callable {
    public final WordDaoImpl dao;

    public final RoomSQLiteQuery query;

    public WordByIdCallable(WordDaoImpl dao, RoomSQLiteQuery query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = this.dao.database.query(this.query);
        WordsEngEntity result = null;
        try {
            // Only the first row is read, and an empty result leaves result as null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                String word = null;
                String stems = null;
                // NULL word or stems columns are passed on as null.
                if (!cursor.isNull(1)) {
                    word = cursor.getString(1);
                }
                if (!cursor.isNull(2)) {
                    stems = cursor.getString(2);
                }
                WordsEngEntity wordsEng = new WordsEngEntity(
                    id,
                    word,
                    stems
                );
                result = wordsEng;
            }
        }
        finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public final void finalize()
    {
        // Every call reuses the same bound query, so it is released only when this callable is
        // collected.
        this.query.release();
    }
}
