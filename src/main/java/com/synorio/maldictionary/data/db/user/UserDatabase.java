/*
 * Room database exposing favourite and history DAOs; favouriteDao and historyDao are final
 * wrappers that just return the abstract getters' results.
 */
package com.synorio.maldictionary.data.db.user;

import app.favourites.FavouriteDao;
import app.favourites.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
    public abstract FavouriteDao getFavouriteDao();
    public abstract HistoryDao getHistoryDao();

    public final FavouriteDao favouriteDao() {
        return getFavouriteDao();
    }

    public final HistoryDao historyDao() {
        return getHistoryDao();
    }
}
