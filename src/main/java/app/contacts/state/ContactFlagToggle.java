/*
 * Click handler for one contact row that changes the contacts view model's selection. Mode 0 flips
 * that contact's membership in selectedIds. Any other mode replaces the selection with just this
 * contact and also passes true in the boolean slot before the id set. Both write a new
 * CatalogLoader copy back through uiState.f rather than changing the existing set.
 */
package app.contacts.state;

import app.albetro.feature.contacts.ContactListItem;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ContactFlagToggle implements t7.a_2 {
    public final int mode;
    public final ContactListItem $contact;
    public final ContactsViewModel this$0;

    public ContactFlagToggle(ContactsViewModel contactsViewModel, ContactListItem contactListItem, int mode) {
        this.mode = mode;
        this.this$0 = contactsViewModel;
        this.$contact = contactListItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Adds the contact to the selection, or removes it when already selected
                long id = this.$contact.getId();
                G7.Z_2 uiState = this.this$0.uiState;
                Set selectedIds = ((CatalogLoader) uiState.getValue()).selectedIds;
                boolean contains = selectedIds.contains(id);
                Long boxedId = id;
                // SetsKt.minus and plus return new sets, so the old state's set stays unchanged.
                // For example, the selection {3, 5} becomes {3} when toggling 5 and {3, 5, 8} when
                // toggling 8.
                LinkedHashSet updatedIds = contains ? kotlin.collections.SetsKt.minus(selectedIds, boxedId) : kotlin.collections.SetsKt.plus(selectedIds, boxedId);
                uiState.f(null, CatalogLoader.copy$default((CatalogLoader) uiState.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, updatedIds, false, null, 114687));
                return f7.B_2.a;
            }
            default: {
                // Selects only this contact
                long id = this.$contact.getId();
                G7.Z_2 uiState = this.this$0.uiState;
                uiState.f(null, CatalogLoader.copy$default((CatalogLoader) uiState.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, true, kotlin.collections.SetsKt.setOf(id), false, null, 106495));
                return f7.B_2.a;
            }
        }
    }
}
