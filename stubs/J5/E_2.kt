// Stands for material icons: a Icons.Filled.CheckCircle.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object E_2 {
    @JvmStatic @JvmName("aVector") fun a(): ImageVector = Icons.Filled.CheckCircle
    /** The Java callers' a(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(a())
}
