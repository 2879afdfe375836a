// Stands for foundation's checkScrollableContainerConstraints (a, on the packed Constraints).
package J5

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

object q3_2 {
    @JvmStatic fun a(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
