// Stands for material icons: c Icons.Filled.RequestQuote.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RequestQuote
import androidx.compose.ui.graphics.vector.ImageVector

object L2_2 {
    @JvmStatic @JvmName("cVector") fun c(): ImageVector = Icons.Filled.RequestQuote
    /** The Java callers' c(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(c())
}
