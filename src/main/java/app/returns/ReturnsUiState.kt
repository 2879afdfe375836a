/*
 * Holds the returns screen state; the actions change it only through copy, touching informe,
 * aviso, acaoEmCurso and selectedIds.
 */
package app.returns

import app.albetro.feature.returns.ReturnItem
import app.returns.ui.ReturnFilter

data class ReturnsUiState(
    val returns: List<ReturnItem>,
    val statusFilter: ReturnFilter,
    val isLoading: Boolean,
    val selectedIds: Set<Long>,
    val error: String?,
    val carregou: Boolean,
    val aviso: String?,
    val acaoEmCurso: Boolean,
    val desatualizadas: Set<Long>,
    val informe: String?
)
