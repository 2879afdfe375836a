package B7

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Stands for kotlinx.coroutines.CoroutineScope; it extends the real one, and of() adapts a real scope to it. */
interface E_2 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): E_2 = scope as? E_2 ?: ScopeAdapter(scope)
    }
}

/** A real scope seen under both generated scope names (B7.E_2, D7.D_2). */
internal class ScopeAdapter(val scope: CoroutineScope) : E_2, D7.D_2 {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    override fun toString(): String = scope.toString()
}
