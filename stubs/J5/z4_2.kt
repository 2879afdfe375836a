// Stands for material icons: b Icons.Filled.Contacts.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.ui.graphics.vector.ImageVector

object z4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Contacts
}
