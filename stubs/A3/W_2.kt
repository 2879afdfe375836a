// Stands for the lambda that coil.compose's SubcomposeAsyncImage builds from its loading, success and
// error slots (contentOf, coil 2): for the painter's state it runs the matching slot, or draws the image
// when that slot is null. The int picks the merged lambda class's variant.
package A3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

@Suppress("UNCHECKED_CAST")
class W_2(
    @JvmField val loading: Any?,
    @JvmField val success: Any?,
    @JvmField val error: Any?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val imageScope = scope as SubcomposeAsyncImageScope
        val state = imageScope.painter.state
        val slot = when (state) {
            is AsyncImagePainter.State.Loading -> loading
            is AsyncImagePainter.State.Success -> success
            is AsyncImagePainter.State.Error -> error
            is AsyncImagePainter.State.Empty -> null
        }
        if (slot is K0.e_2) {
            slot.invoke(imageScope, state, composer as Composer, 0)
        } else if (slot != null) {
            (slot as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(imageScope, state, composer, 0)
        } else {
            val content: @Composable () -> Unit = { imageScope.SubcomposeAsyncImageContent() }
            (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        }
        return Unit
    }
}
