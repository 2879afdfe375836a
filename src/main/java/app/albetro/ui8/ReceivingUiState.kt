package app.albetro.ui8

import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.receiving.ReceivingMatchKeyResult

/**
 * Estado da tela de recebimentos.
 */
data class ReceivingUiState(
    val receipts: List<ReceivingListItem>,
    val statusFilter: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    /** Resultado da busca por chave de NF-e. */
    val matchResult: ReceivingMatchKeyResult?,
    val matchError: String?,
    /** Progresso da paginação. */
    val pagina: ReceivingPage,
    val carregandoMais: Boolean,
    val falhaAoCarregarMais: String?,
)
