// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what
// rememberCoroutineScope remembers): Y is the scope, cancelled when the composition forgets it.
package C0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class z_2(@JvmField val Y: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = Y.cancel()
    override fun onAbandoned() = Y.cancel()
}
