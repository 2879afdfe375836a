package B7

import kotlinx.coroutines.Dispatchers

/** Stands for kotlinx.coroutines.Dispatchers: c is Dispatchers.IO. */
object P_2 {
    @JvmField
    val c: I7.d_2 = I7.d_2(Dispatchers.IO)
}
