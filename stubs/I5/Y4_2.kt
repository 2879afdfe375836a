// Stands for material icons: y Icons.Filled.Warning.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object Y4_2 {
    @JvmStatic @JvmName("yVector") fun y(): ImageVector = Icons.Filled.Warning
    /** The Java callers' y(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("y") fun yStandIn(): b1.e_2 = b1.e_2(y())
}
