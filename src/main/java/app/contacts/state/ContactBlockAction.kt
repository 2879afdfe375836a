/*
 * Passes the contact and both shared list states, contacts then records, to blockContact and
 * suspends until it returns.
 */
package app.contacts.state

import actions.blockContact
import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem

suspend fun ContactBlockAction(
    contact: ContactListItem,
    contacts: MutableState<List<ContactListItem>>,
    records: MutableState<List<ContactListItem>>,
) {
    contact.blockContact(contacts, records)
}
