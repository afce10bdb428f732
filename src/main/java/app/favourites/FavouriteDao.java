package app.favourites;

import h8.r_2;

import n7.k_2;

import p7.d_2;

/**
 * Access to the favourites table; each row pairs an id with a word_id.
 */
public interface FavouriteDao {

    r_2 observeAll();

    r_2 observeIsFavourite(int wordId);

    Object insert(FavouriteEntity entity, d_2<? super k_2> cont);

    Object deleteByWordId(int wordId, d_2<? super k_2> cont);

    Object clearAll(d_2<? super k_2> cont);
}
