// Stands for material icons: c Icons.AutoMirrored.Filled.Article.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.ui.graphics.vector.ImageVector

object l3_2 {
    @JvmStatic fun c(): ImageVector = Icons.AutoMirrored.Filled.Article
}
