package D7

import kotlinx.coroutines.CoroutineScope

/** Stands for kotlinx.coroutines.CoroutineScope; it extends the real one, and of() adapts a real scope to it. */
interface D_2 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): D_2 = scope as? D_2 ?: B7.E_2.of(scope) as D_2
    }
}
