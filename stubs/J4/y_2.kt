// Stands for coil.compose.LocalImageLoaderKt (coil 2): a is LocalImageLoader, the composition local
// that gives the image loader.
package J4

import coil.compose.LocalImageLoader

object y_2 {
    @Suppress("DEPRECATION")
    @JvmStatic val a get() = LocalImageLoader
}
