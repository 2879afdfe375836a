// Shared part of the composable stand-ins: runs a composable block on a composer given by the
// caller (the minified callers pass the composer themselves), as the runtime's invokeComposable
// does.
package O0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
