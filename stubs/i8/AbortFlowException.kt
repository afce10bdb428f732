// Stands in for kotlinx-coroutines' internal AbortFlowException, which other modules cannot reach: thrown by a
// collector (its owner) to stop a flow early.
package i8

import java.util.concurrent.CancellationException

/**
 * Keeps a full stack trace, while the library's version drops it outside debug mode.
 */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
