package G7

import kotlinx.coroutines.flow.FlowCollector

/** Stands for kotlinx.coroutines.flow.FlowCollector (as recruitment.FlowEmitContinuation uses it); it extends the real one. */
interface r_2 : FlowCollector<Any?>
