// Stands for the minifier's outlined code (no one library class): c, a Spacer then a TextUnit (as
// com.google.protobuf.M1_2.d).
package S2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    /** Spacer(modifier.width(width)), then fontSize.sp as the packed TextUnit. */
    @JvmStatic fun c(modifier: Modifier, width: Float, composer: Composer, fontSize: Int): Long =
        com.google.protobuf.M1_2.d(modifier, width, composer, fontSize)
}
