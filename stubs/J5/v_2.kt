// Stands for material icons: a Icons.Filled.PhotoCamera.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

object v_2 {
    @JvmStatic @JvmName("aVector") fun a(): ImageVector = Icons.Filled.PhotoCamera
    /** The Java callers' a(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(a())
}
