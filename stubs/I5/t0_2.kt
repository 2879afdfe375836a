// Stands for material icons: b Icons.Filled.Star.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object t0_2 {
    @JvmStatic @JvmName("bVector") fun b(): ImageVector = Icons.Filled.Star
    /** The Java callers' b(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(b())
}
