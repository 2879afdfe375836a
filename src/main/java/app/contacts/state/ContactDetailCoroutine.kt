/*
 * Runs PairingSuccess inside coroutineScope with the contact, its id and eight MutableState
 * holders. Because of coroutineScope, the call returns only after any coroutines started in that
 * scope finish.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import kotlinx.coroutines.coroutineScope

suspend fun ContactDetailCoroutine(
    contactId: Long,
    contact: ContactListItem,
    loadingState: MutableState<Any>,
    errorState: MutableState<Any>,
    customerState: MutableState<Any>,
    ordersState: MutableState<Any>,
    notesState: MutableState<Any>,
    tagsState: MutableState<Any>,
    historyState: MutableState<Any>,
    linksState: MutableState<Any>,
) = coroutineScope {
    // The arguments go in the order contact, then contactId, which is the reverse of this
    // function's own parameter order.
    PairingSuccess(
        contact,
        contactId,
        loadingState,
        errorState,
        customerState,
        ordersState,
        notesState,
        tagsState,
        historyState,
        linksState,
    )
}
