// Stands for the kotlinx.coroutines internal that fails a waiter with a cause: Y(waiter, cause)
// resumes a continuation with the failure, or calls a handler with the cause.
package h2

import kotlin.coroutines.Continuation

object p_2 {
    @JvmField
    val Y: (Any?, Throwable) -> Unit = { waiter, cause ->
        @Suppress("UNCHECKED_CAST")
        when (waiter) {
            is Continuation<*> -> (waiter as Continuation<Any?>).resumeWith(Result.failure(cause))
            is D7.h0_2 -> waiter.a(cause)
            is Function1<*, *> -> (waiter as (Throwable) -> Any?).invoke(cause)
        }
    }
}
