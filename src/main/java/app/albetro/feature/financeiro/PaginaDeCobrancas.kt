/*
 * One page of Cobranca items with a more-pages flag; every property has a default.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginaDeCobrancas(
    val items: List<Cobranca> = emptyList(),
    val hasMore: Boolean = false,
    val byStatus: List<CobrancasPorStatus>? = null,
    val sourceLimits: LimitesDaFonte? = null,
)
