// Stands for material icons: a Icons.Filled.AttachMoney.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.ui.graphics.vector.ImageVector

object y4_2 {
    @JvmStatic @JvmName("aVector") fun a(): ImageVector = Icons.Filled.AttachMoney
    /** The Java callers' a(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(a())
}
