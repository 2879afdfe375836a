// Stands for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: the block
// set in its field d (updateScope's block) is what the real scope calls to recompose.
package C0

import androidx.compose.runtime.ScopeUpdateScope

@Suppress("UNCHECKED_CAST")
class u0(real: ScopeUpdateScope) {
    /** The block that recomposes the scope, called with (composer, changed). */
    @JvmField
    var d: Any? = null

    init {
        real.updateScope { composer, changed -> (d as? Function2<Any?, Any?, Any?>)?.invoke(p_2.of(composer), changed) }
    }
}
