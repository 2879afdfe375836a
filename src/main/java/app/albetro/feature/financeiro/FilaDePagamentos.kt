package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Página da fila de pagamentos.
 */
@JsonClass(generateAdapter = true)
data class FilaDePagamentos(
    val documents: List<LinhaDaFila> = emptyList(),
    val nextCursor: String? = null,
    val total: Int? = null,
    val totalExato: Boolean? = null,
)
