// Stands in for the collector that kotlinx-coroutines' Flow.first() builds:
// it keeps the first value and aborts the collection.
package h8

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FirstValueCollector(@JvmField val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw i8.AbortFlowException(this)
    }
}
