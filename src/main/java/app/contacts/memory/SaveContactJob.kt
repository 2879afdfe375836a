/*
 * Passes the memory list state, error message state and contact straight to loadOrders, adding no
 * logic of its own.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerMemory
import app.albetro.ui4.loadOrders

suspend fun SaveContactJob(
    memories: MutableState<List<CustomerMemory>>,
    errorMessage: MutableState<String?>,
    contact: ContactListItem,
) {
    loadOrders(memories, errorMessage, contact)
}
