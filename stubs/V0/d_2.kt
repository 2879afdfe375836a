// Stands for androidx.compose.ui.graphics.AndroidCanvas_androidKt: a is Canvas.nativeCanvas.
package V0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object d_2 {
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
