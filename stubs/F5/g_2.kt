// Stands for material icons: c Icons.Filled.PersonAdd (the "Atribuir…" icon).
package F5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.PersonAdd
}
