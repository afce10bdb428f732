/*
 * Runs the bound prefix query and maps every row, in cursor order, to a WordsEngEntity with id,
 * word and stems. It returns them in an ArrayList sized to the row count, and the cursor is closed
 * even if mapping fails.
 */
package app.words;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class WordsByPrefixCallable implements Callable {
    public final WordDaoImpl dao;

    public final RoomSQLiteQuery query;

    public WordsByPrefixCallable(WordDaoImpl dao, RoomSQLiteQuery query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            int count = cursor.getCount();
            ArrayList result = new ArrayList(count);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String word = null;
                String stems = null;
                // NULL word or stems columns become null.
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
                result.add(wordsEng);
            }
            return result;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize()
    {
        // Every call reuses the same bound statement, so the pooled query is released only when
        // this callable is collected.
        this.query.release();
    }
}
