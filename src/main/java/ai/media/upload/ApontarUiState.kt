package ai.media.upload

import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.albetro.feature.production.apontar.model.WorkOrder

internal data class ApontarUiState(
    val available: List<WorkOrder>,
    val selectedId: Int?,
    val isLoading: Boolean,
    val erro: String?,
    val permissoes: PermissoesDoUsuario?,
) {
    /** A ordem em foco: a escolhida, ou a 1ª se nenhuma foi escolhida. */
    val selectedOrder: WorkOrder?
        get() {
            val id = selectedId?.toLong() ?: available.firstOrNull()?.id ?: return null
            // A selectedId that no longer matches any loaded order yields null; there is no
            // fallback to the first.
            return available.firstOrNull { it.id == id }
        }
}
