/*
 * Room database with one word DAO; wordDao is a final alias that always calls getWordDao.
 */
package com.synorio.maldictionary.data.db.app;

import app.words.WordDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract WordDao getWordDao();

    public final WordDao wordDao() {
        return getWordDao();
    }
}
