// Stands for material icons: d Icons.Filled.BackHand; with it the minifier put the font helper c, the Typeface style
// for a FontWeight and a FontStyle (getAndroidTypefaceStyle: bold from W600, italic when the style is 1).
package D

import android.graphics.Typeface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BackHand
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight

object d_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.BackHand

    @JvmStatic fun c(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}
