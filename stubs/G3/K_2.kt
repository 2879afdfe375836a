// Stands for the DisposableEffect results that Compose's ui and foundation build (merged under one
// class, tag picks which): 10 gives a lazy item's key back to its state holder's composed keys, 11 and
// 12 unregister the component callbacks of the vector and resource caches from the application context.
package G3

import android.content.ComponentCallbacks
import android.content.Context

class K_2(private val target: Any?, private val tag: Int, private val captured: Any?) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (tag) {
            10 -> (target as j0.j0_2).c.add(captured)
            11, 12 -> (target as Context).applicationContext.unregisterComponentCallbacks(captured as ComponentCallbacks)
        }
    }
}
