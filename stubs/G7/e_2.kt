package G7

/**
 * Stands for kotlinx.coroutines.CoroutineScope (the name the code gives the scopes that
 * B7.H_2.a makes); it extends the real one.
 */
interface e_2 : kotlinx.coroutines.CoroutineScope
