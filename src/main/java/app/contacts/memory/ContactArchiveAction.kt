/*
 * Holds two Compose mutable states and a contact list item, and the suspending execute passes all
 * three unchanged to loadQuestions.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadQuestions

class ContactArchiveAction(private val state: MutableState<Any?>, private val callback: MutableState<Any?>, private val item: ContactListItem) {
    suspend fun execute() {
        loadQuestions(state, callback, item)
    }
}
