// Stands for material icons: k Icons.Filled.AddPhotoAlternate.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.ui.graphics.vector.ImageVector

object F3_2 {
    @JvmStatic @JvmName("kVector") fun k(): ImageVector = Icons.Filled.AddPhotoAlternate
    /** The Java callers' k(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("k") fun kStandIn(): b1.e_2 = b1.e_2(k())
}
