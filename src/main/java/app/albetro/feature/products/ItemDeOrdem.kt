/*
 * Pairs a Long id with an Int sortOrder; both are required.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDeOrdem(
    val id: Long,
    val sortOrder: Int,
)
