/*
 * Base for a single context element that acts as a one-element context of its own. Each context
 * operation is handed to a helper in common, passing the element itself and, where needed, the key
 * or other context.
 */
package coroutines

import common.findContextElement
import common.findElement
import common.foldElement
import common.plusContext

abstract class AbstractContextElement(override val key: ContextKey<*>) : ContextElement {
    override fun <E : ContextElement> get(key: ContextKey<E>) = findElement(this, key)

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        foldElement(this, initial, operation)

    override fun minusKey(key: ContextKey<*>): CoroutineBody = findContextElement(this, key)

    override fun plus(context: CoroutineBody): CoroutineBody = plusContext(this, context)
}
