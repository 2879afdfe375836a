package app.returns

import app.albetro.feature.returns.ReturnItem

/**
 * The reject action replaces selectedIds with the ids that failed, so it is empty after a full
 * success.
 */
data class ReturnsUiState(
    val returns: List<ReturnItem>,
    val statusFilter: ReturnStatusFilter,
    val isLoading: Boolean,
    val selectedIds: Set<Long>,
    val error: String?,
    val carregou: Boolean,
    val aviso: String?,
    val acaoEmCurso: Boolean,
    val desatualizadas: Set<Long>,
    val informe: String?
)
