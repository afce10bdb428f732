package app.favourites;

import n1.i_2;
import n1.r_2;

import r1.e_2;

public final class HistoryInsertAdapter extends i_2 {
    public HistoryInsertAdapter(r_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL so that SQLite assigns a new key
        return "INSERT OR REPLACE INTO `history` (`id`,`word_id`) VALUES (nullif(?, 0),?)";
    }

    /**
     * Placeholder 1 is the id inside nullif, 2 the wordId; a nonzero id replaces the row with that
     * id.
     */
    @Override
    public final void d(e_2 statement, Object item) {
        HistoryEntity entity = (HistoryEntity) item;
        statement.y(1, entity.id);
        statement.y(2, entity.wordId);
    }
}
