// Stands for the font helper c, the Typeface style for a FontWeight and a FontStyle (getAndroidTypefaceStyle: bold
// from W600, italic when the style is 1).
package D

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object d_2 {
    @JvmStatic fun c(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}
