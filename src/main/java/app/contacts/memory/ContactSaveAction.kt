/*
 * Keeps two mutable states and a contact list item, and its suspending execute forwards all three
 * unchanged to loadQuestions.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadQuestions

class ContactSaveAction(private val state: MutableState<Any?>, private val callback: MutableState<Any?>, private val item: ContactListItem) {
    suspend fun execute() {
        loadQuestions(state, callback, item)
    }
}
