// Stands for material icons: j Icons.AutoMirrored.Filled.OpenInNew.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

object a7_2 {
    @JvmStatic @JvmName("jVector") fun j(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
    /** The Java callers' j(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("j") fun jStandIn(): b1.e_2 = b1.e_2(j())
}
