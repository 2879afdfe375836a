package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Corpo do lote por IDS: os ids dos casamentos a confirmar.
 */
@JsonClass(generateAdapter = true)
data class CorpoDeConfirmacaoPorIds(
    val matchIds: List<Long>,
)
