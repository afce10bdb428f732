package mapping

import app.favourites.HistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a Flow of Recent Word History entities and returns a Flow emitting the Recent Words IDs
 * <p>
 * Implements Flow
 */
class RecentIdsFlow(private val upstream: Flow<List<HistoryEntity>> ) : Flow<List<Int>> {

    override suspend fun collect(collector: FlowCollector<List<Int>> ) {
        upstream.collect(RecentIdsCollector( collector ) )
    }

    class RecentIdsCollector(private val downstream: FlowCollector<List<Int>> ) : FlowCollector<List<HistoryEntity>> {

        override suspend fun emit(value: List<HistoryEntity> ) {
            // Each upstream list yields exactly one id list of equal length and order, with
            // duplicates kept and empty input passed through.
            downstream.emit(value.map { entity -> entity.wordId } )
        }
    }
}
