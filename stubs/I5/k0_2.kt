// Stands for material icons: s Icons.AutoMirrored.Filled.Forward.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Forward
import androidx.compose.ui.graphics.vector.ImageVector

object k0_2 {
    @JvmStatic @JvmName("sVector") fun s(): ImageVector = Icons.AutoMirrored.Filled.Forward
    /** The Java callers' s(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("s") fun sStandIn(): b1.e_2 = b1.e_2(s())
}
