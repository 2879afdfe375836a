// Stands for material icons: c Icons.Filled.Inventory2.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

object J3_2 {
    @JvmStatic @JvmName("cVector") fun c(): ImageVector = Icons.Filled.Inventory2
    /** The Java callers' c(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(c())
}
