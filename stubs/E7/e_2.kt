package E7

import kotlinx.coroutines.flow.Flow

/** Stands for kotlinx.coroutines.flow.Flow; it extends the real one. */
interface e_2 : Flow<Any?>
