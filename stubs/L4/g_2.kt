// Stand-in for coil.compose.AsyncImagePainter.State.Loading (coil 2): the very class, under this
// name (the real SubcomposeAsyncImage hands it to its loading slot).
package L4

typealias g_2 = coil.compose.AsyncImagePainter.State.Loading
