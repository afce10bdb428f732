package com.synorio.maldictionary.data.db.app;

import app.words.WordDao;

import n1.r_2;

/**
 * Declares the dictionary word store; AppDatabase_Impl supplies the WordDao and the schema.
 */
public abstract class AppDatabase extends r_2 {
    public abstract WordDao getWordDao();
}
