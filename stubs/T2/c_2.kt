// Stands for the minifier's outlined code (no one library class): D, a Spacer of a height then a
// TextUnit (the column form of com.google.protobuf.M1_2.d).
package T2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c_2 {
    /** Spacer(modifier.height(height)), then fontSize.sp as the packed TextUnit. */
    @JvmStatic fun D(modifier: Modifier, height: Float, composer: Composer, fontSize: Int): Long {
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return I5.e6_2.h(fontSize)
    }
}
