// Stands for kotlinx.coroutines' internal waiter queue (LockFreeLinkedListHead, internal there): a
// small replacement. i(cause, cancel) closes it with a D7.k_2 token; e() takes the first entry
// (the token once only it is left), or null when empty.
package D7

class e_2 {
    private val entries = ArrayDeque<Any?>()

    @Synchronized fun add(entry: Any?) { entries.addLast(entry) }

    @Synchronized fun i(cause: Throwable?, cancel: Boolean): Boolean {
        if (entries.any { it is k_2 }) return false
        entries.addLast(k_2(cause, cancel))
        return true
    }

    @Synchronized fun e(): Any? {
        val first = entries.firstOrNull() ?: return null
        if (first !is k_2) entries.removeFirst()
        return first
    }
}
