// Stands for material icons: b Icons.AutoMirrored.Filled.ArrowBack.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object Y6_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
