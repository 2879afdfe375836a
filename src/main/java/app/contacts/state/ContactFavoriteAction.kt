/*
 * Delegates to updateContactLists with the contacts and records states, the same call the archive
 * action makes.
 */
package app.contacts.state

import actions.updateContactLists
import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem

suspend fun ContactFavoriteAction(
    contact: ContactListItem,
    contacts: MutableState<List<ContactListItem>>,
    records: MutableState<List<ContactListItem>>,
) {
    contact.updateContactLists(contacts, records)
}
