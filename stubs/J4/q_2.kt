// Stands for coil.compose's AsyncImage (coil 2, SingletonAsyncImageKt): c(model, contentDescription,
// modifier, contentScale, composer, changed, default) draws the image that the app's ImageLoader loads.
// The two ints keep the minified caller's flags for the full AsyncImage; the real call gets its own.
package J4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(model: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier as Modifier, contentScale = contentScale as ContentScale)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
