// Stands for material icons: k Icons.Filled.AddPhotoAlternate.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.ui.graphics.vector.ImageVector

object F3_2 {
    @JvmStatic fun k(): ImageVector = Icons.Filled.AddPhotoAlternate
}
