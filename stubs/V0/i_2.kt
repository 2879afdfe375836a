// Stands for androidx.compose.ui.graphics.AndroidPath (final in Compose): it hands every Path call
// to a real AndroidPath over the same platform path a; b is the RectF it reuses for arcs, e moveTo,
// d lineTo.
package V0

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class i_2(@JvmField val a: android.graphics.Path = android.graphics.Path()) : I_2, Path by AndroidPath(a) {
    @JvmField var b: RectF? = null

    fun e(x: Float, y: Float) = a.moveTo(x, y)

    fun d(x: Float, y: Float) = a.lineTo(x, y)
}
