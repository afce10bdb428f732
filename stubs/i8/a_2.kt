// Stands in for the shortened name of kotlinx-coroutines' internal AbortFlowException: thrown by a
// collector (r, its owner) to stop a flow early.
package i8

import java.util.concurrent.CancellationException

class a_2(@JvmField val r: Any) : CancellationException("Flow was aborted, no more elements needed")
