// Stands for material icons: c Icons.Filled.AddComment.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddComment

object u3_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.Filled.AddComment)
}
