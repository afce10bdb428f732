package mapping

import model.FavouriteItem
import app.words.WordsEngEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a Flow of Word entities and returns a Flow emitting search suggestions containing
 * the word and id
 * <p>
 * Implements Flow
 */
class SuggestionsFlow( private val upstream: Flow<List<WordsEngEntity>> ) : Flow<List<FavouriteItem>> {
    override suspend fun collect( collector: FlowCollector<List<FavouriteItem>> ) {
        upstream.collect( SuggestionsCollector( collector ) )
    }

    class SuggestionsCollector( private val downstream: FlowCollector<List<FavouriteItem>> ) : FlowCollector<List<WordsEngEntity>> {
        override suspend fun emit( value: List<WordsEngEntity> ) {
            // One item per entity, in upstream order; duplicate words or ids are kept, and an
            // empty list is still emitted as an empty list.
            downstream.emit( value.map { entity -> FavouriteItem( entity.word, entity.id ) } )
        }
    }
}
