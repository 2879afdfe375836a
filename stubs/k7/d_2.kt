package k7

import kotlin.coroutines.Continuation

/** Stands for kotlin.coroutines.Continuation; it extends the real one, and of() adapts a real one to it. */
interface d_2<in T> : Continuation<T> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(c: Continuation<T>?): d_2<T>? =
            if (c == null || c is d_2<*>) c as d_2<T>? else i7.d_2.of(c) as d_2<T>
    }
}
