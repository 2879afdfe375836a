/*
 * Pairs a required id with optional name, priceCents and brand, and two lists that default to
 * empty.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedAuditItem(
    val id: Int,
    val name: String? = null,
    val priceCents: Int? = null,
    val brand: String? = null,
    val missing: List<String> = emptyList(),
    val recommended: List<String> = emptyList(),
)
