package app.favourites;

import n1.r_2;
import n1.w_2;

public final class FavouriteClearAdapter extends w_2 {
    public FavouriteClearAdapter(r_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // With no WHERE clause this removes every row in the table.
        return "DELETE FROM favourites";
    }
}
