// Stands for material icons: b Icons.AutoMirrored.Filled.ArrowBack.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object Y6_2 {
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.ArrowBack)
}
