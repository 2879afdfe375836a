// Stands for material icons: c Icons.Filled.Add.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object D7_2 {
    @JvmStatic @JvmName("cVector") fun c(): ImageVector = Icons.Filled.Add
    /** The Java callers' c(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(c())
}
