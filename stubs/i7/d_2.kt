package i7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Stands for kotlin.coroutines.Continuation; it extends the real one, and of() adapts a real one to it. */
interface d_2<in T> : Continuation<T> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(c: Continuation<T>?): d_2<T>? =
            if (c == null || c is d_2<*>) c as d_2<T>? else ContinuationAdapter(c)
    }
}

/** A real continuation seen under both generated continuation names (i7.d_2, k7.d_2, i7.Continuation, k7.Continuation). */
internal class ContinuationAdapter<T>(val c: Continuation<T>) : d_2<T>, k7.d_2<T>, i7.Continuation<T>, k7.Continuation<T> {
    override val context: CoroutineContext get() = c.context
    override fun resumeWith(result: Result<T>) = c.resumeWith(result)
    override fun toString(): String = c.toString()
}
