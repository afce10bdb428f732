/*
 * Routes word queries to WordDao and joins FavouriteDao only in getWord, so a change to a word's
 * favourite flag re-emits its WordResult. getItems passes the ids as one comma-separated string
 * and wraps the result in WordsFlow. nonEmptyList filters a meanings flow such as the one
 * getMeanings returns.
 */
package mapping

import app.favourites.FavouriteDao
import app.model.Meaning
import app.words.WordDao
import app.words.WordsEngEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import model.FavouriteItem
import model.WordResult

/**
 * English words and their Malayalam meanings, with the favourite flag from the user's database.
 * Callers reach it as dictionaryDao and dataSource.
 */
class DictionaryRepository(private val words: WordDao, private val favourites: FavouriteDao) {
    /**
     * Both return this same object, so either name reaches these methods.
     */
    val dictionaryDao get() = this
    val dataSource get() = this

    /** Up to 10 words that start with the query, or whose first word is the query. */
    fun search(query: String): Flow<List<WordsEngEntity>> = words.searchByPrefix(query)

    /** The meanings of the word with this id, shortest first, each with its type label. */
    fun getMeanings(id: Int): Flow<List<Meaning>> = words.getRelations(id)

    /** The words with these ids (a history or favourites list, or a word's stems), in that order. */
    fun getItems(ids: List<Int>): Flow<List<FavouriteItem>> =
        WordsFlow(words.searchByStems(ids.joinToString(",")))

    /** The word with this id and whether it is a favourite; null while no word has the id. */
    fun getWord(id: Int): Flow<WordResult?> =
        words.getWordById(id).combine(favourites.observeIsFavourite(id)) { word, favourite ->
            word?.let { WordResult(it.id, it.word, favourite == true) }
        }
}

/** Keeps only the meanings that have text. */
fun Flow<List<Meaning>>.nonEmptyList(): Flow<List<Meaning>> = NonEmptyMeaningsFlow(this)
