// Stands for material icons: b Icons.Filled.Campaign; with it the minifier put foundation's
// checkScrollableContainerConstraints (a, on the packed Constraints).
package J5

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Constraints

object q3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Campaign

    @JvmStatic fun a(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
