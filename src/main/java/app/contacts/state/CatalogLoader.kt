/*
 * Holds the contact list screen's state in vals only, so any change is a new instance made with
 * copy. The defaults are the state before any load: no items, offset 1, more pages allowed,
 * newest-created first, and nothing selected.
 */
package app.contacts.state

import app.albetro.feature.contacts.ContactFilterOption
import app.albetro.feature.contacts.ContactListItem
import contactlist.ContactSort

/** The contact list's state, in the order ContactsViewModel builds it. */
data class CatalogLoader(
    val items: List<ContactListItem> = emptyList(),
    val error: String? = null,
    val query: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val offset: Int = 1,
    val canLoadMore: Boolean = true,
    val loadMoreError: String? = null,
    val totalCount: Int? = null,
    val filter: String? = null,
    val sort: ContactSort = ContactSort.CreatedNewest,
    val availableFilters: List<ContactFilterOption> = emptyList(),
    val filtersError: String? = null,
    val selectionMode: Boolean = false,
    val selectedIds: Set<Long> = emptySet(),
    val isBulkActionRunning: Boolean = false,
    val toastMessage: String? = null,
) {
    // The screen reads these under its own names.
    val currentQuery: String get() = query
    /**
     * These are aliases with no storage of their own, so copy(filter = …) changes activeFilter as
     * well, and the same holds for the three below.
     */
    val activeFilter: String? get() = filter
    val sortOrder: ContactSort get() = sort
    val isSelectionMode: Boolean get() = selectionMode
    val totalContacts: Int? get() = totalCount
}
