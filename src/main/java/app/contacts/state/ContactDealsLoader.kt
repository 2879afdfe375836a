/*
 * Forwards the contact item and both state holders unchanged to loadRecordsWithLinks, adding no
 * logic of its own.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import promo.loadRecordsWithLinks

suspend fun ContactDealsLoader(
    item: ContactListItem,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
) {
    loadRecordsWithLinks(item, firstState, secondState)
}
