/*
 * Page of payables from JSON: the list defaults to empty, total to null.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedPayables(
    val data: List<Payable> = emptyList(),
    val total: Int? = null,
)
