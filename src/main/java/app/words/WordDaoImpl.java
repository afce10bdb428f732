/*
 * Builds each lookup as a pooled RoomSQLiteQuery with its arguments bound. It then passes the
 * query, together with the names of the tables to watch, to CoroutinesRoom.createFlow, and the
 * matching callable maps the rows. Each callable owns its statement and releases it when
 * collected.
 */
package app.words;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

public final class WordDaoImpl implements WordDao {
    public final RoomDatabase database;

    public WordDaoImpl(RoomDatabase database)
    {
        this.database = database;
    }

    @Override
    public final Flow searchByPrefix(String query) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT _id, word, stems FROM words_en WHERE word LIKE ? || ' %' OR word LIKE ? || '%' ORDER BY word ASC LIMIT 10",
            2
        );
        // Both placeholders get the same text: "run", for example, gives the patterns "run %" and
        // "run%". Results are sorted by word and capped at 10.
        statement.bindString(1, query);
        statement.bindString(2, query);
        String[] tables = new String[1];
        tables[0] = "words_en";
        return CoroutinesRoom.createFlow(this.database, false, tables, new WordsByPrefixCallable(this, statement));
    }

    @Override
    public final Flow getWordById(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT _id, word, stems FROM words_en WHERE _id = ?",
            1
        );
        statement.bindLong(1, id);
        String[] tables = new String[1];
        tables[0] = "words_en";
        return CoroutinesRoom.createFlow(this.database, false, tables, new WordByIdCallable(this, statement));
    }

    @Override
    public final Flow getRelations(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT word, type FROM relations_en_ml LEFT JOIN words_ml ON (words_ml._id = relations_en_ml.id_ml) WHERE id_en = ? ORDER BY LENGTH(word)",
            1
        );
        statement.bindLong(1, id);
        // Both joined tables are listed so that a change in either refreshes the flow; results are
        // ordered shortest word first.
        String[] tables = new String[2];
        tables[0] = "relations_en_ml";
        tables[1] = "words_ml";
        return CoroutinesRoom.createFlow(this.database, false, tables, new RelationsCallable(this, statement));
    }

    @Override
    public final Flow searchByStems(String stems) {
        // stems is a comma-separated id list, and wrapping both sides in commas makes pos the
        // position of the id within it. Example: "12,5" becomes ",12,5,", so id 12 gives 1, id 5
        // gives 4 and id 2 gives 0, and the rows come as 12 then 5.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT _id, word, stems FROM (SELECT *, INSTR(',' || ? || ',', ',' || _id || ',')  pos FROM words_en) X WHERE pos>0 ORDER BY pos",
            1
        );
        statement.bindString(1, stems);
        String[] tables = new String[1];
        tables[0] = "words_en";
        return CoroutinesRoom.createFlow(this.database, false, tables, new WordsByStemsCallable(this, statement));
    }
}
