package G7

import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines.flow.StateFlow; it extends the real one. */
interface X_2 : StateFlow<Any?>
