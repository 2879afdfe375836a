/*
 * Holds one immutable snapshot of the finance screen state: a paged item list with cursor, loading
 * and error flags, a separate baixas list, a date range, ids being confirmed, a batch preview,
 * batch progress and per-gesture status.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.ItemDaBrivovex
import app.albetro.feature.financeiro.ResultadoDoLoteDeBrivovex
import app.albetro.feature.financeiro.TituloDaBaixa

/**
 * Only lote has no default, so every construction must pass a ProgressState.
 */
internal data class BrivovexUiState(
    val itens: List<ItemDaBrivovex>? = null,
    val carregando: Boolean = false,
    val erro: String? = null,
    val semPermissao: Boolean = false,
    val cursor: String? = null,
    val carregandoMais: Boolean = false,
    val erroDaPaginaSeguinte: String? = null,
    val baixas: List<TituloDaBaixa>? = null,
    val erroDasBaixas: String? = null,
    val limiarDoTenant: Int? = null,
    val de: String = "",
    val ate: String = "",
    val confirmando: Set<Long> = emptySet(),
    val previa: ResultadoDoLoteDeBrivovex? = null,
    val carregandoPrevia: Boolean = false,
    val lote: ProgressState,
    val emGesto: Long? = null,
    val aviso: String? = null,
    val erroDoGesto: String? = null,
) {
    /**
     * Uses the tenant limit when set and 70 otherwise, so null gives 70 and 50 gives 50.
     */
    val effectiveThreshold: Int get() = limiarDoTenant ?: 70
}
