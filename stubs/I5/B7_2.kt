// Stands for material icons: a Icons.Filled.AccountTree.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.ui.graphics.vector.ImageVector

object B7_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.AccountTree
}
