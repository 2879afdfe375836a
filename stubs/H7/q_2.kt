// Stand-in for kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge (what merge(flows) gives,
// with a context, a buffer capacity and an overflow policy): the real merge(), buffered and
// flowed on the context through the public operators.
package H7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

@Suppress("UNCHECKED_CAST")
class q_2(flows: Iterable<*>, context: CoroutineContext, capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow) :
    Flow<Any?> by (flows as Iterable<Flow<Any?>>).merge().buffer(capacity, onBufferOverflow).flowOn(context)
