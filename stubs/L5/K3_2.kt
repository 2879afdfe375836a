// Stands for material icons: b Icons.Filled.Person.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object K3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Person
}
