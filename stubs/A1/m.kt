// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion: Normal (c0), Medium (d0),
// SemiBold (e0), Bold (f0).
package A1

import androidx.compose.ui.text.font.FontWeight

object m {
    @JvmField val c0: FontWeight = FontWeight.Normal
    @JvmField val d0: FontWeight = FontWeight.Medium
    @JvmField val e0: FontWeight = FontWeight.SemiBold
    @JvmField val f0: FontWeight = FontWeight.Bold
}
