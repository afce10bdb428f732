/*
 * Declares the dictionary lookups, each returning a Flow of entities or meanings produced by the
 * query behind it.
 */
package app.words;

import app.model.Meaning;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface WordDao {
    Flow<List<WordsEngEntity>> searchByPrefix(String query);

    Flow<WordsEngEntity> getWordById(int id);

    Flow<List<Meaning>> getRelations(int id);

    Flow<List<WordsEngEntity>> searchByStems(String stems);
}
