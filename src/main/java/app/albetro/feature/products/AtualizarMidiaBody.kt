/*
 * Holds an optional role and sortOrder, both null when absent.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtualizarMidiaBody(
    val role: String? = null,
    val sortOrder: Int? = null,
)
