// Stands for androidx.compose.ui.geometry.CornerRadiusKt: a is CornerRadius(x, y).
package J5

import androidx.compose.ui.geometry.CornerRadius

object i_2 {
    @JvmStatic fun a(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
