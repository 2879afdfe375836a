// Stand-in for androidx.compose.ui.layout.ContentScale.Companion: Crop (a), Fit (b).
package k1

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: j_2 = j_2.of(ContentScale.Crop)
    @JvmField val b: j_2 = j_2.of(ContentScale.Fit)
}
