package app.words;

import results.QueryResult;

/**
 * In searchByStems, stems is a comma-separated list of word ids, not word text.
 */
public interface WordDao {
    QueryResult searchByPrefix(String query);

    QueryResult getWordById(int id);

    QueryResult getRelations(int id);

    QueryResult searchByStems(String stems);
}
