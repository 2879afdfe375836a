/*
 * Passes the contact and both shared list states, contacts then records, to deleteContact and
 * suspends until it returns.
 */
package app.contacts.state

import actions.deleteContact
import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem

suspend fun ContactDeleteAction(
    contact: ContactListItem,
    contacts: MutableState<List<ContactListItem>>,
    records: MutableState<List<ContactListItem>>,
) {
    contact.deleteContact(contacts, records)
}
