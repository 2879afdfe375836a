/*
 * Callback that edits the contact selection held in a ContactsViewModel's state flow. Variant 0
 * adds or removes the item's id in the current selectedIds set. Any other variant replaces the
 * selection with a set holding only that id, and passes true in the argument just before the set.
 * Both branches write back a copy of the current ContactsUiState made with copy$default, so the
 * remaining fields come from the state read at that moment.
 */
package app.contacts.memory;

import app.albetro.feature.contacts.ContactListItem;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ContactSelectionToggle implements Function0 {
    public final int variant;
    public final ContactsViewModel viewModel;
    public final ContactListItem item;

    public ContactSelectionToggle(ContactsViewModel viewModel, ContactListItem item, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Toggle the contact's id in the current selection
                int id = this.item.getId();
                MutableStateFlow _uiState = this.viewModel.stateHolder;
                Set selected = ((ContactsUiState)_uiState.getValue()).selectedIds;
                // minus and plus return new sets and leave the old state's set untouched; for
                // example, {3, 7} with id 7 gives {3}, and with id 5 gives {3, 7, 5}.
                LinkedHashSet selected2 = selected.contains(Integer.valueOf(id)) ? SetsKt.minus(selected, Integer.valueOf(id)) : SetsKt.plus(selected, Integer.valueOf(id));
                _uiState.setValue(null, ContactsUiState.copy$default((ContactsUiState)_uiState.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, selected2, false, null, 114687));
                return Unit.INSTANCE;
            }
            default: {
                // Enter selection mode with only this contact selected
                int id = this.item.getId();
                MutableStateFlow _uiState = this.viewModel.stateHolder;
                // Any earlier selection is dropped: with {3, 7} selected and id 5, the new set is
                // {5}.
                _uiState.setValue(null, ContactsUiState.copy$default((ContactsUiState)_uiState.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, true, SetsKt.setOf(Integer.valueOf(id)), false, null, 106495));
                return Unit.INSTANCE;
            }
        }
    }
}
