// Stands for material icons: a Icons.Filled.Delete.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object i3_2 {
    @JvmStatic @JvmName("aVector") fun a(): ImageVector = Icons.Filled.Delete
    /** The Java callers' a(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(a())
}
