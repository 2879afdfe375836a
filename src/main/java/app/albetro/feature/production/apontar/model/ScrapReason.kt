/*
 * Scrap reason with a required id, code and label; category, isActive and sortOrder default to
 * null.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScrapReason(
    val id: Long,
    val code: String,
    val label: String,
    val category: String? = null,
    val isActive: Boolean? = null,
    val sortOrder: Int? = null,
)
