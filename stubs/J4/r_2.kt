// Stands for coil.compose.AsyncImageState (coil 2, internal): the model, its equality delegate and the
// image loader that the public SubcomposeAsyncImage takes; a T4.i_2 model is its real ImageRequest.
package J4

import coil.ImageLoader
import coil.compose.EqualityDelegate

class r_2(model: Any?, @JvmField val modelEqualityDelegate: EqualityDelegate, @JvmField val imageLoader: ImageLoader) {
    @JvmField val model: Any? = if (model is T4.i_2) model.real else model
}
