package D7

import kotlinx.coroutines.Dispatchers

/** Stands for kotlinx.coroutines.Dispatchers: c is Dispatchers.IO. */
object O_2 {
    @JvmField
    val c: K7.d_2 = K7.d_2(Dispatchers.IO)
}
