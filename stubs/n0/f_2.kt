// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: CircleShape (a),
// RoundedCornerShape(percent) (a(int)) and RoundedCornerShape(dp) (b).
package n0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic fun b(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
