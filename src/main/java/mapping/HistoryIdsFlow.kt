package mapping

import app.favourites.HistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a Flow of Recent Word History entities and returns a Flow emitting the Recent Words IDs
 * <p>
 * Implements Flow
 */
class HistoryIdsFlow(private val upstream: Flow<List<HistoryEntity>> ) : Flow<List<Int>> {

    override suspend fun collect(collector: FlowCollector<List<Int>> ) {
        upstream.collect(HistoryIdsCollector( collector ) )
    }

    class HistoryIdsCollector(private val downstream: FlowCollector<List<Int>> ) : FlowCollector<List<HistoryEntity>> {

        override suspend fun emit(value: List<HistoryEntity> ) {
            // Emits one id per history entry in the same order; repeated word ids stay repeated,
            // and empty input emits empty output.
            downstream.emit(value.map { entity -> entity.wordId } )
        }
    }
}
