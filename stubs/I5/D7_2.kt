// Stands for material icons (c Icons.Filled.Add) and androidx.compose.ui.draw.ClipKt (a clip), merged
// by the minifier.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import O0.q
import O0.q_2

object D7_2 {
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Add)

    @JvmStatic fun a(modifier: Modifier, shape: Shape): q_2 = modifier.clip(shape).q()
}
