/*
 * Runs the bound relations query on the DAO's database and turns each row into a Meaning built
 * from the word and type columns. It returns the Meanings in cursor order as a list and closes the
 * cursor in finally.
 */
package app.words;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import app.model.Meaning;

public final class RelationsCallable implements Callable {
    public final WordDaoImpl dao;

    public final RoomSQLiteQuery query;

    public RelationsCallable(WordDaoImpl dao, RoomSQLiteQuery query)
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
                String text = null;
                String type = null;
                // word comes from the left-joined words_ml table, so it is null when a relation
                // has no matching row there; nulls stay null.
                if (!cursor.isNull(0)) {
                    text = cursor.getString(0);
                }
                if (!cursor.isNull(1)) {
                    type = cursor.getString(1);
                }
                Meaning relation = new Meaning(text, type);
                result.add(relation);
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
        // Every call reuses the same bound query, so it goes back to Room's pool only when this
        // callable is collected.
        this.query.release();
    }
}
