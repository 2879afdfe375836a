// Stands for the lambda class that holds coil.compose.AsyncImagePainter.DefaultTransform (coil 2), the
// (State) -> State transform: a function that hands on to the real transform it holds.
package F3

import coil.compose.AsyncImagePainter

class U5_2(@JvmField val real: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform) :
    (AsyncImagePainter.State) -> AsyncImagePainter.State by real
