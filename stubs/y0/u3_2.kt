// Stand-in for the when-mapping class of material3's OutlinedTextField (`$SwitchMap$H1$k_2`): the case
// number of each LayoutDirection by ordinal (Rtl is case 1, Ltr none).
package y0

import androidx.compose.ui.unit.LayoutDirection

object u3_2 {
    @JvmField
    val `$SwitchMap$H1$k_2`: IntArray = IntArray(LayoutDirection.entries.size).also { it[LayoutDirection.Rtl.ordinal] = 1 }
}
