// Stands for material icons: d Icons.Filled.Business.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business

object f3_2 {
    @JvmStatic fun d(): b1.e_2 = b1.e_2(Icons.Filled.Business)
}
