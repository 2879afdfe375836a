// Stands for material icons (c Icons.Filled.Add) and androidx.compose.ui.draw.ClipKt (a clip), merged
// by the minifier.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import O0.q
import O0.q_2

object D7_2 {
    @JvmStatic @JvmName("cVector") fun c(): ImageVector = Icons.Filled.Add
    /** The Java callers' c(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(c())

    @JvmStatic fun a(modifier: Modifier, shape: Shape): q_2 = modifier.clip(shape).q()
}
