/*
 * Forwards the contact item and both state holders unchanged to loadRecords, adding no logic of
 * its own.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import promo.loadRecords

suspend fun ContactTasksLoader(
    item: ContactListItem,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
) {
    loadRecords(item, firstState, secondState)
}
