// Stands in for the shortened name of the collector that kotlinx-coroutines' Flow.first() builds:
// it keeps the first value and aborts the collection.
package h8

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class k_2(@JvmField val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw i8.a_2(this)
    }
}
