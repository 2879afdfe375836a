/*
 * Flow that either emits one stored value or runs a builder block. The constructor chosen sets
 * isValue, and collect picks its path from that flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowBuilder<T> : Flow<T> {
    val block: (suspend FlowCollector<T>.() -> Unit)?
    val value: Serializable?
    val isValue: Boolean

    constructor(value: Serializable) {
        this.value = value
        this.isValue = true
        this.block = null
    }

    constructor(block: suspend FlowCollector<T>.() -> Unit) {
        this.block = block
        this.isValue = false
        this.value = null
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // In value mode the stored Serializable is cast unchecked to T and emitted once, with no
        // SafeCollector wrapping.
        if (isValue) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as T)
        } else {
            // In block mode the block emits through SafeCollector, built on the current context;
            // releaseIntercepted sits in finally so it runs even when the block throws.
            val safeCollector = SafeCollector(collector, coroutineContext)
            try {
                block!!.invoke(safeCollector)
            } finally {
                safeCollector.releaseIntercepted()
            }
        }
    }
}
