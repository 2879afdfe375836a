// Stands for kotlinx.coroutines.internal.LockFreeLinkedListNode (its links are private there), written
// out with what the job nodes use: Y and b0 update the next link and the cached removed marker of a
// node, g is the next link, e corrects the node's previous link after its predecessor was removed (a
// removed node's next link holds a marker, not a node).
package G7

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class k_2 {
    @Volatile @JvmField var _next: Any? = this
    @Volatile @JvmField var _prev: Any? = this
    @Volatile @JvmField var _removedRef: Any? = null

    fun g(): Any? = _next

    fun e() {
        var prev = _prev as k_2
        while (prev._next !is k_2) prev = prev._prev as k_2
        val prevNext = prev._next
        if (prevNext !== this && (prevNext as k_2)._next !is k_2) Y.compareAndSet(prev, prevNext, this)
        _prev = prev
    }

    companion object {
        @JvmField val Y: AtomicReferenceFieldUpdater<k_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(k_2::class.java, Any::class.java, "_next")
        @JvmField val b0: AtomicReferenceFieldUpdater<k_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(k_2::class.java, Any::class.java, "_removedRef")
    }
}
