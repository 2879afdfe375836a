// Stands for material3's ExposedDropdownMenuBoxScope, its menuAnchor(): b(scope, modifier) anchors the
// menu to the field (the first commit's cast now names the real scope).
package y0

import O0.q
import O0.q_2
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.ui.Modifier

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object y0_2 {
    @JvmStatic
    fun b(scope: ExposedDropdownMenuBoxScope, modifier: Modifier): q_2 =
        with(scope) { modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable) }.q()
}
