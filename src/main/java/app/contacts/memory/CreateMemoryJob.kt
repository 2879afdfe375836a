/*
 * Sends a new memory for the contact to the API; on failure it shows an error and stops, and on
 * success it closes the input, signals success and reloads the memories sorted with pinned ones
 * first.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CreateMemoryBody
import app.albetro.feature.contacts.CustomerMemory
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a memory for [contact]. On success the input is closed and the
 * memories are reloaded, keeping the current list if the reload fails.
 */
suspend fun CoroutineScope.CreateMemoryJob(
    contact: ContactListItem,
    text: String,
    haptics: HapticFeedbackHelper,
    showInput: MutableState<Boolean>,
    memories: MutableState<List<CustomerMemory>>,
    errorMessage: MutableState<String?>,
    saving: MutableState<Boolean>,
) {
    // Any exception from the request is captured as a value, so the error branch below handles it
    // instead of it propagating.
    val error = runCatching { ApiClient.contacts.createMemory(CreateMemoryBody(contact.id, text)) }.exceptionOrNull()
    if (error != null) {
        errorMessage.value = PorQueFalhou.descrever(error, "adicionar a mem\u00f3ria")
        haptics.triggerError()
        saving.value = false
        // Returning early leaves the input open and the memory list unchanged.
        return
    }
    showInput.value = false
    haptics.triggerSuccess()
    val fetched = runCatching { ApiClient.contacts.fetchCustomerMemories(contact.id) }
    // If the reload fails, the current list is kept and re-sorted, pinned first.
    memories.value = fetched.getOrDefault(memories.value).sortedWith(MemoryComparator(2))
    saving.value = false
}
