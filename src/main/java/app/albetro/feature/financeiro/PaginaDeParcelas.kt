/*
 * One page of ParcelaDeRepasse items with a more-pages flag, both defaulted.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginaDeParcelas(
    val items: List<ParcelaDeRepasse> = emptyList(),
    val hasMore: Boolean = false,
)
