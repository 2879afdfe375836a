package E7

import kotlinx.coroutines.flow.FlowCollector

/** Stands for kotlinx.coroutines.flow.FlowCollector; it extends the real one. */
interface c_2 : FlowCollector<Any?>
