/*
 * Thin wrapper that passes both state holders and the item straight to loadCartsInto, in the same
 * order.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.ui4.loadCartsInto

suspend fun loadContactSectionA(
    loadingState: MutableState<List<String>>,
    resultState: MutableState<List<String>>,
    item: ContactListItem?,
) {
    loadCartsInto(loadingState, resultState, item)
}
