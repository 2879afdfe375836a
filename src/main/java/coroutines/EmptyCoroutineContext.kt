/*
 * Context with no elements: lookups return null, folds return the initial value, adding a context
 * returns that context, and removing a key returns itself.
 */
package coroutines

import java.io.Serializable

object EmptyCoroutineContext : CoroutineBody, Serializable {
    override fun <E : ContextElement> get(key: ContextKey<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial
    override fun plus(context: CoroutineBody): CoroutineBody = context
    override fun minusKey(key: ContextKey<*>): CoroutineBody = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
