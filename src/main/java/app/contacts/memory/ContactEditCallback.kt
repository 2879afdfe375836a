/*
 * Applies the outcome of a contact edit by kind. Kind 1 casts input to a ContactListItem, swaps it
 * into the owner's list wherever ids match and stores it in itemState. Every other kind sets
 * itemState to false and reloads the owner.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem

private class ContactEditCallback(
    private val kind: Int,
    private val owner: ContactsViewModel,
    private val itemState: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                itemState.value = false
                owner.reload()
            }
            1 -> {
                val contact = input as ContactListItem
                val current = owner.stateHolder.value
                owner.stateHolder.value =
                    current.copy(items = owner.stateHolder.value.items.map { if (it.id == contact.id) contact else it })
                itemState.value = contact
            }
            else -> {
                itemState.value = false
                owner.reload()
            }
        }
    }
}
