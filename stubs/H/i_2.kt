// Stands for foundation's SelectionContainer (a: modifier and content, then the composer, $changed and $default
// passed by the caller; bit 0 of $default leaves the modifier to its default).
package H

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object i_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) = O0.callComposable(composer) {
        SelectionContainer(if (defaults and 1 == 0) y0.mod(modifier) else Modifier, content as @Composable () -> Unit)
    }
}
