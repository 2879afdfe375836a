// Stands for material icons: h Icons.Filled.Description.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.ui.graphics.vector.ImageVector

object I3_2 {
    @JvmStatic @JvmName("hVector") fun h(): ImageVector = Icons.Filled.Description
    /** The Java callers' h(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("h") fun hStandIn(): b1.e_2 = b1.e_2(h())
}
