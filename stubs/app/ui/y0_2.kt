// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope (its constructor is private, so this
// holds the real scope; of() wraps one): b(scope, modifier) is modifier.menuAnchor().
package app.ui

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.ui.Modifier

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class y0_2(@JvmField val real: ExposedDropdownMenuBoxScope) {
    companion object {
        @JvmStatic
        fun of(real: ExposedDropdownMenuBoxScope): y0_2 = y0_2(real)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun b(scope: y0_2, modifier: Modifier): Modifier = with(scope.real) { modifier.menuAnchor() }
    }
}
