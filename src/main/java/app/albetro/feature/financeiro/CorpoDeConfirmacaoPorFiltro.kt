package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Corpo do lote por FILTRO. `dryRun` é opcional.
 */
@JsonClass(generateAdapter = true)
data class CorpoDeConfirmacaoPorFiltro(
    val filter: FiltroDoLoteDeBrivovex,
    val dryRun: Boolean? = null,
)
