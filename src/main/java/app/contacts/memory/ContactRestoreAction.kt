/*
 * Bundles two mutable states with a contact list item so that one suspending execute call forwards
 * them, unchanged, to loadAddresses.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadAddresses

class ContactRestoreAction(private val state: MutableState<Any?>, private val callback: MutableState<Any?>, private val item: ContactListItem) {
    suspend fun execute() {
        loadAddresses(state, callback, item)
    }
}
