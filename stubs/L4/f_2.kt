// Stand-in for coil.compose.AsyncImagePainter.State.Error (coil 2): the very class, under this name
// (the real SubcomposeAsyncImage hands it to its error slot).
package L4

typealias f_2 = coil.compose.AsyncImagePainter.State.Error
