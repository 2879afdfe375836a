// Stands for material icons: c Icons.Filled.Call.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.graphics.vector.ImageVector

object C4_2 {
    @JvmStatic @JvmName("cVector") fun c(): ImageVector = Icons.Filled.Call
    /** The Java callers' c(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(c())
}
