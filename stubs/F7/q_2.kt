@file:Suppress("UNCHECKED_CAST")

package F7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.CoroutineContext

/**
 * Stands for kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge (what Iterable<Flow>.merge() builds):
 * it hands on to the real merge with the given buffer and context.
 */
class q_2(flows: Iterable<*>, context: CoroutineContext, capacity: Int, onBufferOverflow: D7.a_2) : E7.e_2,
    Flow<Any?> by (flows as Iterable<Flow<Any?>>).merge().buffer(capacity, onBufferOverflow.real()).flowOn(context)
