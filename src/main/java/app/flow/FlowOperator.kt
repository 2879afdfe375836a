/*
 * Implements one Flow whose collect behaviour is picked by caseIndex, with argument carrying that
 * case's handler or collector input. Most cases wrap downstream in another collector and collect
 * upstream, or a FeedFlow's inner flow, into it; any index outside 0 to 5 takes the last branch.
 */
package app.flow

import app.albetro.feature.recruitment.Candidate
import app.ui.popup.PopupContent
import kotlin.jvm.internal.Ref

class FlowOperator(
    val upstream: Flow<*>,
    val argument: Any?,
    val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            0 -> {
                // A non-null result is the failure caught from upstream, which is handed to
                // argument as a handler run on downstream.
                val cause = catchImpl(upstream, downstream) as Throwable?
                if (cause != null) (argument as suspend FlowCollector<Any?>.(Throwable) -> Unit)(downstream, cause)
            }
            1 -> upstream.collect(TransformingCollector(kotlin.jvm.internal.Ref.BooleanRef(), downstream, argument as AmbassadorViewModel))
            2 -> {
                val wrapper = FlowEmitter(argument, 0, downstream)
                try {
                    (upstream as CollectableFlow<Any?>).collect(wrapper)
                } catch (e: AbortFlowException) {
                    // Only swallow the abort raised by this operator's own collector.
                    if (e.owner !== wrapper) throw e
                }
            }
            // Mode 1 makes the collector filter feed events against the value held in argument.
            3 -> (upstream as FeedFlow<*>).flow.collect(ScheduledPostCollector(downstream, argument as Ref.ObjectRef<Any?>, 1))
            4 -> (upstream as FlowOperator).collect(FlowEmitter(downstream, argument, 3))
            5 -> (upstream as FeedFlow<*>).flow.collect(FlowEmitter(downstream, argument as Candidate, 4))
            else -> upstream.collect(FlowEmitter(downstream, argument as PopupContent, 11))
        }
    }
}
