package com.synorio.maldictionary.data.db.user;

import app.favourites.FavouriteDao;
import app.favourites.HistoryDao;

import n1.r_2;

/**
 * Declares the per-user store; UserDatabase_Impl supplies both DAOs and the schema.
 */
public abstract class UserDatabase extends r_2 {
    public abstract FavouriteDao getFavouriteDao();
    public abstract HistoryDao getHistoryDao();
}
