package app.favourites;

import h8.r_2;

import n7.k_2;

import p7.d_2;

/**
 * Access to the history table; each row pairs an id with a word_id.
 */
public interface HistoryDao {

    r_2 observeRecent();

    r_2 observeAll();

    Object insert(HistoryEntity entity, d_2<? super k_2> cont);

    Object deleteByWordId(int wordId, d_2<? super k_2> cont);

    Object clearAll(d_2<? super k_2> cont);
}
