/*
 * Fills a contact's detail states by launching loaders as children of the receiver scope, then
 * suspends until every one has finished. Phone numbers with emails, and addresses with notes, are
 * loaded in every case. The other loaders depend on chatId: company, deals, meetings and
 * activities are passed to a loader only when chatId is set.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ContactDetailsLoader(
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
    // launch returns at once, so these two jobs run alongside each other and the branch below. The
    // list keeps them so all can be awaited together.
    val jobs = mutableListOf(
        launch {
            ContactMergeCoroutine(contact, phoneNumbers, emails)
        },
        launch {
            ContactSplitCoroutine(contact, addresses, notes)
        },
    )
    // Reading chatId into a local val lets the null check smart-cast it to the non-null contactId
    // argument.
    val chatId = contact.chatId
    // Contacts linked to a chat load everything in one task, others load in two separate tasks.
    if (chatId != null) {
        jobs.add(
            launch {
                ContactDetailCoroutine(
                    contactId = chatId,
                    contact = contact,
                    tags = tags,
                    ownerInfo = ownerInfo,
                    company = company,
                    deals = deals,
                    meetings = meetings,
                    activities = activities,
                    documents = documents,
                    reminders = reminders,
                )
            }
        )
    } else {
        jobs.addAll(
            listOf(
                launch {
                    ContactLinkCoroutine(contact, tags, ownerInfo)
                },
                launch {
                    ContactUnlinkCoroutine(contact, documents, reminders)
                },
            )
        )
    }
    // Waits for three jobs when chatId is set and four otherwise. Without this wait, the function
    // could return while loaders are still writing states.
    jobs.joinAll()
}
