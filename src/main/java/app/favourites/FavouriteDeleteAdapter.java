package app.favourites;

import n1.r_2;
import n1.w_2;

public final class FavouriteDeleteAdapter extends w_2 {
    public FavouriteDeleteAdapter(r_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // Matches every row for the word, not a single row by id.
        return "DELETE FROM favourites WHERE word_id = ?";
    }
}
