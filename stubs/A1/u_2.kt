// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion: Default (a), Monospace (c).
package A1

import androidx.compose.ui.text.font.FontFamily

object u_2 {
    @JvmField val a: FontFamily = FontFamily.Default
    @JvmField val c: FontFamily = FontFamily.Monospace
}
