package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.CustomerMemory
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the delete request for [memory]; if it fails, the list is restored
 * from [originalMemories] and the error is shown.
 */
suspend fun CoroutineScope.DeleteMemoryJob(
    memory: CustomerMemory,
    originalMemories: List<CustomerMemory>,
    haptics: HapticFeedbackHelper,
    memories: MutableState<List<CustomerMemory>>,
    errorMessage: MutableState<String?>,
) {
    // Success changes nothing here, and the list stays as the caller left it. A cancelled request
    // is also caught and restores the list.
    runCatching { ApiClient.contacts.deleteMemory(memory.id) }
        .onFailure {
            memories.value = originalMemories
            errorMessage.value = PorQueFalhou.descrever(it, "excluir a mem\u00f3ria")
            haptics.triggerError()
        }
}
