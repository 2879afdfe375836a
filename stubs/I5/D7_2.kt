// Stands for androidx.compose.ui.draw.ClipKt (a clip).
package I5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import O0.q
import O0.q_2

object D7_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): q_2 = modifier.clip(shape).q()
}
