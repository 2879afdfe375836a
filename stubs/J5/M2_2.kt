// Stands for material icons: c Icons.Filled.People.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

object M2_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.People
}
