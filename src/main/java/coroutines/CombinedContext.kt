/*
 * Represents a context of two or more elements as a left-leaning chain. Each node holds one
 * element plus the rest of the context in left, and the chain ends in a bare element. Lookup walks
 * leftward from the newest element, while fold visits the innermost left element first. minusKey
 * and plus rebuild the chain, and equality compares sizes before checking membership.
 */
package coroutines

import java.io.Serializable

class CombinedContext(
    val element: ContextElement,
    val left: CoroutineBody,
) : CoroutineBody, Serializable {

    private fun contains(element: ContextElement): Boolean =
        get(element.key) == element

    /**
     * Returns false at the first element of context that this one lacks. The chain's last left is
     * cast to an element and checked too.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return contains((next as ContextElement))
        }
    }

    /**
     * Starts at 2 because the last node's left is itself an element. For a chain C over B over A,
     * the loop moves to the B node (3), then reaches A and returns 3.
     */
    private fun size(): Int {
        var cur: CoroutineBody = this
        var size = 2
        while (true) {
            cur = (cur as CombinedContext).left
            if (cur !is CombinedContext) return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)

    /**
     * Recursion makes this the sum of all element hashes, which does not depend on order, so it
     * agrees with equals comparing by membership.
     */
    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns the first element matching key while walking from this node leftward, asking the
     * final bare left last, or null if none matches.
     */
    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * If this node's element has the key, left is the result. Otherwise the key is removed from
     * left. The node is reused when nothing changed, and collapses to the bare element when left
     * became empty.
     */
    override fun minusKey(key: ContextKey<*>): CoroutineBody {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Folds each incoming element into this context with MERGE_FOLD, so an incoming element
     * replaces any existing one with the same key.
     */
    override fun plus(context: CoroutineBody): CoroutineBody =
        if (context === EmptyCoroutineContext) this else context.fold(this, ContextFolds.MERGE_FOLD)

    override fun toString() = "[" +
            fold("", ContextFolds.STRING_FOLD) +
            "]"
}
