/*
 * Forwards both state holders and the item, in their given order, to loadForms and adds nothing.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadForms

suspend fun loadContactSectionC(
    loadingState: MutableState<List<String>>,
    resultState: MutableState<List<String>>,
    item: ContactListItem?,
) {
    loadForms(loadingState, resultState, item)
}
