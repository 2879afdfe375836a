package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.CustomerMemory
import app.albetro.feature.contacts.PinMemoryBody
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the pin/unpin request for [memory]. On success the returned pin state
 * (or [pinned] when the server sends none) is applied to the matching entry
 * and the list is re-sorted with pinned memories first; on failure the list
 * is restored from [originalMemories] and the error is shown.
 */
suspend fun CoroutineScope.PinMemoryJob(
    memory: CustomerMemory,
    pinned: Boolean,
    memories: MutableState<List<CustomerMemory>>,
    originalMemories: List<CustomerMemory>,
    haptics: HapticFeedbackHelper,
    errorMessage: MutableState<String?>,
) {
    // runCatching also catches CancellationException, so a cancelled request runs the failure
    // branch and restores the list.
    runCatching { ApiClient.contacts.pinMemory(memory.id, PinMemoryBody(pinned)) }
        .onSuccess { updated ->
            val isPinned = updated.isPinned ?: pinned
            // The list is rebuilt from the current value, not from originalMemories. sortedWith is
            // stable, so order within the pinned and unpinned groups is kept.
            memories.value = memories.value
                .map { if (it.id == memory.id) it.copy(isPinned = isPinned) else it }
                .sortedWith(MemoryComparator(0))
        }
        .onFailure {
            // This discards every change made to the list since originalMemories was taken.
            memories.value = originalMemories
            if (it is CancellationException) throw it
            errorMessage.value = PorQueFalhou.descrever(it, if (pinned) "fixar a mem\u00f3ria" else "desafixar a mem\u00f3ria")
            haptics.triggerError()
        }
}
