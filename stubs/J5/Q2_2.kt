// Stands for material icons: a Icons.Filled.School.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.ui.graphics.vector.ImageVector

object Q2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.School
}
