/*
 * Forwards upstream values but drops any value equal to the last one forwarded, so 1, 1, 2, 1
 * arrives as 1, 2, 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class DistinctFlow<T : Any>(
    val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // NULL marks that no value has been forwarded yet.
        val lastValue = Ref.ObjectRef<Any>()
        lastValue.element = NULL
        upstream.collect(TransformingCollector(this, lastValue, collector, 0))
    }
}
