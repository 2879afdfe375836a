// Stands for material icons: b Icons.Filled.QuestionAnswer.
package D5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.QuestionAnswer
}
