// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope (its constructor is private, so this
// holds the real scope; of() wraps one): b(scope, modifier) is modifier.menuAnchor().
package y0

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.ui.Modifier

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class N1_2(@JvmField val real: ExposedDropdownMenuBoxScope) {
    companion object {
        @JvmStatic
        fun of(real: ExposedDropdownMenuBoxScope): N1_2 = N1_2(real)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun b(scope: N1_2, modifier: Modifier): Modifier = with(scope.real) { modifier.menuAnchor() }
    }
}
