package mapping

import model.FavouriteItem
import app.words.WordsEngEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a Flow of Word entities and returns a Flow emitting FavouriteItems containing
 * the word and id
 * <p>
 * Implements Flow
 */
class WordsFlow( private val upstream: Flow<List<WordsEngEntity>> ) : Flow<List<FavouriteItem>> {
    override suspend fun collect( collector: FlowCollector<List<FavouriteItem>> ) {
        upstream.collect( WordsCollector( collector ) )
    }

    class WordsCollector( private val downstream: FlowCollector<List<FavouriteItem>> ) : FlowCollector<List<WordsEngEntity>> {
        override suspend fun emit( value: List<WordsEngEntity> ) {
            // Each emission maps one-to-one, keeping order and size, so an empty upstream list
            // still reaches the collector as an empty list.
            downstream.emit( value.map { entity -> FavouriteItem( entity.word, entity.id ) } )
        }
    }
}
