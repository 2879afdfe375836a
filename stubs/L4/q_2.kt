// Stands for coil.compose's AsyncImage (coil 2, SingletonAsyncImageKt), the same call as J4.q_2.c:
// c(model, contentDescription, modifier, contentScale, composer, changed, default).
package L4

import androidx.compose.runtime.Composer

object q_2 {
    @JvmStatic
    fun c(model: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Composer, changed: Int, default: Int) =
        J4.q_2.c(model, contentDescription, modifier, contentScale, composer, changed, default)
}
