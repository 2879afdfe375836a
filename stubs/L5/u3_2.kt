// Stands for material icons: c Icons.Filled.AddComment.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddComment
import androidx.compose.ui.graphics.vector.ImageVector

object u3_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.AddComment
}
