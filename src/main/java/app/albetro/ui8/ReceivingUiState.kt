package app.albetro.ui8

import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.receiving.ReceivingMatchKeyResult

/**
 * Estado da tela de recebimentos.
 */
data class ReceivingUiState(
    val receipts: List<ReceivingListItem>,
    val statusFilter: String,
    val loading: Boolean,
    val error: String?,
    /** Resultado da busca por chave de NF-e. */
    val matchResult: ReceivingMatchKeyResult?,
    val matchError: String?,
    /** Progresso da paginação. */
    val page: PaginaDosRecebimentos,
    val loadingMore: Boolean,
    val loadMoreError: String?,
)
