package mapping

import app.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a Flow of Favourite entities and returns a Flow emitting the Favourite word IDs
 * <p>
 * Implements Flow
 */
class FavouriteIdsFlow( private val upstream: Flow<List<FavouriteEntity>> ) : Flow<List<Int>> {

    override suspend fun collect( collector: FlowCollector<List<Int>> ) {
        upstream.collect( FavouriteIdsCollector( collector ) )
    }

    class FavouriteIdsCollector( private val downstream: FlowCollector<List<Int>> ) : FlowCollector<List<FavouriteEntity>> {

        override suspend fun emit( value: List<FavouriteEntity> ) {
            // Ids keep upstream order and are not deduplicated; an empty favourites list still
            // emits an empty id list.
            downstream.emit( value.map { entity -> entity.wordId } )
        }
    }
}
