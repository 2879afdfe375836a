/*
 * Forwards both state holders and the item, in their given order, to loadFeed and adds nothing.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadFeed

suspend fun loadContactSectionD(
    loadingState: MutableState<List<String>>,
    resultState: MutableState<List<String>>,
    item: ContactListItem?,
) {
    loadFeed(loadingState, resultState, item)
}
