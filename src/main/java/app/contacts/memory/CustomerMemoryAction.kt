/*
 * Handles two actions on a customer memory in one callable, with a private kind that picks the
 * branch: 0 flips the pin and 1 removes the memory. The public constructor that takes memory first
 * yields kind 0; the one that takes scope first yields kind 1. Both branches keep the list as it
 * was, update memoriesState at once and clear busyState. They then pass that snapshot to a suspend
 * follow-up launched in scope.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.CustomerMemory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Pin toggle or removal of one customer memory: the list changes at once, then the follow-up runs in [scope]. */
class CustomerMemoryAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val memoriesState: MutableState<List<CustomerMemory>>,
    private val memory: CustomerMemory,
    private val busyState: MutableState<String?>,
    private val callback: Any?,
) : () -> Unit {
    /** Removes [memory] from the list. */
    constructor(
        scope: CoroutineScope,
        memoriesState: MutableState<List<CustomerMemory>>,
        memory: CustomerMemory,
        busyState: MutableState<String?>,
        callback: Any?,
    ) : this(1, scope, memoriesState, memory, busyState, callback)

    /** Flips the pin of [memory], then re-sorts the list. */
    constructor(
        memory: CustomerMemory,
        scope: CoroutineScope,
        memoriesState: MutableState<List<CustomerMemory>>,
        busyState: MutableState<String?>,
        callback: Any?,
    ) : this(0, scope, memoriesState, memory, busyState, callback)

    override fun invoke() {
        if (kind == 0) {
            val previous = memoriesState.value
            // A null or false isPinned becomes true, and true becomes false; the flip reads the
            // memory given at construction, not the list entry.
            val pinned = memory.isPinned != true
            // Every entry that shares memory's id is replaced by a copy with the new pin, then the
            // whole list is re-sorted with CustomerMemoryComparator(1).
            memoriesState.value = memoriesState.value.map { current -> if (current.id == memory.id) current.copy(isPinned = pinned) else current }.sortedWith(CustomerMemoryComparator(1))
            busyState.value = null
            scope.launch {
                pinCustomerMemory(memory, pinned, memoriesState, previous, callback, busyState)
            }
        } else {
            val previous = memoriesState.value
            // Removes every entry whose id matches, so duplicates of that id are removed as well.
            memoriesState.value = memoriesState.value.filter { it.id != memory.id }
            busyState.value = null
            scope.launch {
                deleteCustomerMemory(memory, previous, callback, memoriesState, busyState)
            }
        }
    }
}
