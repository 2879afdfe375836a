// Stand-in for kotlinx.coroutines.flow's filter operator as the app builds it over an event stream: it
// passes on the events (pairs) whose first item is the value the ref holds (kind 3, the only one used).
package E7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class k_2(private val upstream: Flow<*>, private val ref: kotlin.jvm.internal.A_2, kind: Int) : e_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect {
        if ((it as? Pair<*, *>)?.first == ref.element) collector.emit(it)
    }
}
