// Stands for material icons: b Icons.Filled.ArrowDownward.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.ui.graphics.vector.ImageVector

object g4_2 {
    @JvmStatic @JvmName("bVector") fun b(): ImageVector = Icons.Filled.ArrowDownward
    /** The Java callers' b(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(b())
}
