package k7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stands for kotlin.coroutines.EmptyCoroutineContext (Y): a coroutine context with no elements; it is a real CoroutineContext. */
class j_2 private constructor() : CoroutineContext by EmptyCoroutineContext {
    override fun toString(): String = "EmptyCoroutineContext"

    companion object {
        @JvmField
        val Y: j_2 = j_2()
    }
}
