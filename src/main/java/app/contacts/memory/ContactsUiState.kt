package app.contacts.memory

import app.albetro.feature.contacts.ContactListItem
import contactlist.ContactSort

/** Estado imutável da lista de contatos. */
data class ContactsUiState(
    val items: List<ContactListItem>,
    val totalCount: Int?,
    val query: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val page: Int,
    val hasMore: Boolean,
    val error: String?,
    val loadMoreError: String?,
    // Filtro por canal.
    val channel: String?,
    // O sort já aplicado.
    val sort: ContactSort,
    // Opções do filtro vindas da API.
    val channelOptions: List<String>,
    val channelOptionsError: String?,
    val selectionMode: Boolean,
    val selectedIds: Set<Int>,
    val bulkBusy: Boolean,
    val aviso: String?,
)
