// Stands for material icons: b Icons.Filled.DoneAll.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.ui.graphics.vector.ImageVector

object r3_2 {
    @JvmStatic @JvmName("bVector") fun b(): ImageVector = Icons.Filled.DoneAll
    /** The Java callers' b(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(b())
}
