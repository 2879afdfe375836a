// Stands for material icons: b Icons.AutoMirrored.Filled.ArrowBack.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object Y6_2 {
    @JvmStatic @JvmName("bVector") fun b(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    /** The Java callers' b(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(b())
}
