/*
 * Same delegation as section A: forwards both state holders and the item unchanged to
 * loadCartsInto.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadCartsInto

suspend fun loadContactSectionB(
    loadingState: MutableState<List<String>>,
    resultState: MutableState<List<String>>,
    item: ContactListItem?,
) {
    loadCartsInto(loadingState, resultState, item)
}
