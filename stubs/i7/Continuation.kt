package i7

/** Stands for kotlin.coroutines.Continuation (under a second generated name); it extends the real one, and of() adapts a real one to it. */
interface Continuation<in T> : kotlin.coroutines.Continuation<T> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(c: kotlin.coroutines.Continuation<T>?): Continuation<T>? =
            if (c == null || c is Continuation<*>) c as Continuation<T>? else i7.d_2.of(c) as Continuation<T>
    }
}
