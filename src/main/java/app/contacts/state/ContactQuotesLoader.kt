/*
 * Forwards the contact item and both state holders unchanged to loadRecordsByType, adding no logic
 * of its own.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import promo.loadRecordsByType

suspend fun ContactQuotesLoader(
    item: ContactListItem,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
) {
    loadRecordsByType(item, firstState, secondState)
}
