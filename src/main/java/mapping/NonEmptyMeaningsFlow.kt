package mapping

import app.model.Meaning
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a Flow of Meaning entities and returns a Flow emitting only non-empty Meanings
 * <p>
 * Implements Flow
 */
class NonEmptyMeaningsFlow( private val upstream: Flow<List<Meaning>> ) : Flow<List<Meaning>> {

    override suspend fun collect( collector: FlowCollector<List<Meaning>> ) {
        upstream.collect( NonEmptyMeaningsCollector( collector ) )
    }

    class NonEmptyMeaningsCollector( private val downstream: FlowCollector<List<Meaning>> ) : FlowCollector<List<Meaning>> {

        override suspend fun emit( value: List<Meaning> ) {
            // Every upstream list is re-emitted, even when filtering leaves it empty;
            // whitespace-only text passes, since only zero length is dropped.
            downstream.emit( value.filter { meaning -> meaning.text.isNotEmpty() } )
        }
    }
}
