// Stand-in for material3 ModalBottomSheetKt's predictive back scales (private there): d the scaleX and
// e the scaleY of the sheet for a back progress, shrinking it by at most 48 dp across and 24 dp down.
package y0

import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.min

object Z2_2 {
    @JvmStatic
    fun d(scope: V0.M_2, progress: Float): Float {
        val width = scope.size.width
        return if (width.isNaN() || width == 0f) 1f else 1f - lerp(0f, min(with(scope) { 48.dp.toPx() }, width), progress) / width
    }

    @JvmStatic
    fun e(scope: V0.M_2, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f else 1f - lerp(0f, min(with(scope) { 24.dp.toPx() }, height), progress) / height
    }
}
