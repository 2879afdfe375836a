package E7

import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines.flow.StateFlow; it extends the real one. */
interface a0_2 : StateFlow<Any?>, e_2
