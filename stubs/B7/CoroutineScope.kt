package B7

/** Stands for kotlinx.coroutines.CoroutineScope (under a second generated name); it extends the real one. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope
