// Stands for coil.compose's AsyncImage (coil 2, SingletonAsyncImageKt): c(model, contentDescription,
// modifier, contentScale, composer, changed, default) draws the image that the app's ImageLoader loads.
// The two ints keep the minified caller's flags for the full AsyncImage; the real call gets its own.
// Merged with DefaultModelEqualityDelegate (b), LocalImageLoader.current (g) and SubcomposeAsyncImage
// with a content slot (e: the model, equality delegate and image loader from a J4.r_2, no content
// description).
package J4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

object q_2 {
    @JvmField val b: EqualityDelegate = DefaultModelEqualityDelegate

    private val filterQualities = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(model: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier as Modifier, contentScale = contentScale as ContentScale)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_PARAMETER")
    fun g(local: Any?, composer: Composer): ImageLoader {
        var loader: ImageLoader? = null
        val read: @Composable () -> Unit = { loader = coil.compose.LocalImageLoader.current }
        (read as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return loader!!
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        state: r_2, modifier: Any?, transform: Any?, onState: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: V0.l_2?, filterQuality: Int, clipToBounds: Boolean, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            SubcomposeAsyncImage(
                state.model, null, state.imageLoader, modifier as Modifier? ?: Modifier,
                transform as (AsyncImagePainter.State) -> AsyncImagePainter.State, onState as ((AsyncImagePainter.State) -> Unit)?,
                alignment as Alignment, contentScale as ContentScale, alpha, colorFilter?.real, filterQualities[filterQuality],
                clipToBounds, state.modelEqualityDelegate, content as @Composable SubcomposeAsyncImageScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
