// Stand-in for androidx.compose.ui.text.font.GenericFontFamily: d is its name; real is the real family.
package A1

import androidx.compose.ui.text.font.GenericFontFamily

class o_2(@JvmField val real: GenericFontFamily) {
    val d: String get() = real.name
}
