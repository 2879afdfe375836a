// Stands for androidx.compose.ui.graphics.Path (it extends the real interface); the companion's a
// is Path.addRoundRect.
package V0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

interface I_2 : Path {
    companion object {
        @JvmStatic fun a(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
    }
}
