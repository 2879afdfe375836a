// Stands for material icons: c Icons.AutoMirrored.Filled.ArrowBack.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object N6_2 {
    @JvmStatic @JvmName("cVector") fun c(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    /** The Java callers' c(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(c())
}
