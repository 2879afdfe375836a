// Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (internal in ui-text): d createNamed
// (generic family, weight, style as its int), f createDefault (weight, style).
package A1

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

interface s_2 {
    fun d(family: o_2, fontWeight: FontWeight, fontStyle: Int): Typeface
    fun f(fontWeight: FontWeight, fontStyle: Int): Typeface
}
