// Stands for material icons: b Icons.Filled.Star; with it the minifier put ImageReader.newInstance (a).
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star

object t0_2 {
    @JvmStatic fun a(width: Int, height: Int, format: Int, maxImages: Int): android.media.ImageReader =
        android.media.ImageReader.newInstance(width, height, format, maxImages)

    @JvmStatic @JvmName("b") fun bStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Star)
}
