// Stands for material icons: f Icons.Filled.Search.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object i0_2 {
    @JvmStatic @JvmName("fVector") fun f(): ImageVector = Icons.Filled.Search
    /** The Java callers' f(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("f") fun fStandIn(): b1.e_2 = b1.e_2(f())
}
