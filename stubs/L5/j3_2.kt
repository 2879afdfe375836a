// Stands for material icons: a Icons.Filled.Extension.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.ui.graphics.vector.ImageVector

object j3_2 {
    @JvmStatic @JvmName("aVector") fun a(): ImageVector = Icons.Filled.Extension
    /** The Java callers' a(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(a())
}
