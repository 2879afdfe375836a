// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion: Normal (c0), Medium (d0),
// SemiBold (e0), Bold (f0); its getters as G.o_2 (merged there with LazyDslKt and an icon) is
// called by app/contacts/state/ContactDetailSheet.kt: SemiBold (h), Bold (c), Medium (e).
package A1

import androidx.compose.ui.text.font.FontWeight

object m {
    @JvmField val c0: FontWeight = FontWeight.Normal
    @JvmField val d0: FontWeight = FontWeight.Medium
    @JvmField val e0: FontWeight = FontWeight.SemiBold
    @JvmField val f0: FontWeight = FontWeight.Bold

    @JvmStatic fun h(): FontWeight = FontWeight.SemiBold
    @JvmStatic fun c(): FontWeight = FontWeight.Bold
    @JvmStatic fun e(): FontWeight = FontWeight.Medium
}
