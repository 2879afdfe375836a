/*
 * Runs seven section loaders for one contact in a fixed order while a shared flag marks the run.
 * Each loader gets two of the state holders and the same item. Each loader is a suspend call, so
 * the next one starts only after the previous one returns.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerMemory
import app.albetro.ui4.loadAddresses
import app.albetro.ui4.loadCartsInto
import app.albetro.ui4.loadFeed
import app.albetro.ui4.loadForms
import app.albetro.ui4.loadMemories
import app.albetro.ui4.loadOrders
import app.albetro.ui4.loadQuestions

/** Loads the contact's sections one after another, with [loadingState] set while it runs. */
internal suspend fun loadContactSequence(
    loadingState: MutableState<Boolean>,
    item: ContactListItem?,
    nameState: MutableState<List<String>>,
    emailState: MutableState<List<String>>,
    phoneState: MutableState<List<String>>,
    addressState: MutableState<List<String>>,
    companyState: MutableState<List<String>>,
    roleState: MutableState<List<String>>,
    tagsState: MutableState<List<String>>,
    notesState: MutableState<List<String>>,
    birthState: MutableState<List<String>>,
    genderState: MutableState<List<String>>,
    socialState: MutableState<List<String>>,
    attachmentState: MutableState<List<String>>,
    historyState: MutableState<List<CustomerMemory>>,
    auditState: MutableState<List<AuditEntry>>,
) {
    // Set before the first loader starts, so the flag is already true while any section is
    // loading.
    loadingState.value = true
    loadOrders(nameState, emailState, item)
    loadCartsInto(phoneState, addressState, item)
    loadFeed(companyState, roleState, item)
    loadQuestions(tagsState, notesState, item)
    loadAddresses(birthState, genderState, item)
    loadForms(socialState, attachmentState, item)
    loadMemories(historyState, auditState, item)
    // Cleared only after loadMemories returns, so the flag covers the whole sequence.
    loadingState.value = false
}
