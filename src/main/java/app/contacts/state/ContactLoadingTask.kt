/*
 * Sets a loading flag around a detail load. The flag goes true, ContactDetailsLoader runs inside a
 * fresh coroutineScope, and the flag goes false only after every loader it launched has finished.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import kotlinx.coroutines.coroutineScope

suspend fun ContactLoadingTask(
    loading: MutableState<Boolean>,
    contact: ContactListItem,
    phoneNumbers: MutableState<List<ContactPhoneItem>?>,
    emails: MutableState<List<ContactEmailItem>?>,
    addresses: MutableState<List<ContactAddressItem>?>,
    notes: MutableState<List<ContactNoteItem>?>,
    tags: MutableState<List<ContactTagItem>?>,
    ownerInfo: MutableState<ContactBadgeUser?>,
    company: MutableState<ContactEntityLinkItem?>,
    deals: MutableState<ContactViewDynamicSection?>,
    meetings: MutableState<ContactViewDynamicSection?>,
    activities: MutableState<ContactViewDynamicSection?>,
    documents: MutableState<ContactViewDynamicSection?>,
    reminders: MutableState<ContactViewDynamicSection?>,
) {
    loading.value = true

    // coroutineScope supplies the CoroutineScope receiver that ContactDetailsLoader extends. It
    // does not return until all child jobs complete, so the flag clears only after every load
    // ends.
    coroutineScope {
        ContactDetailsLoader(
            contact,
            phoneNumbers,
            emails,
            addresses,
            notes,
            tags,
            ownerInfo,
            company,
            deals,
            meetings,
            activities,
            documents,
            reminders,
        )
    }

    // Reached only when the scope completes normally. If a loader throws or the call is cancelled,
    // the exception propagates and loading keeps the value true.
    loading.value = false
}
