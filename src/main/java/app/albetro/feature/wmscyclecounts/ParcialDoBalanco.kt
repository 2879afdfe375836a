/*
 * Holds four properties, each with a default, so any may be missing from its JSON.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcialDoBalanco(
    val productId: Long? = null,
    val locationId: Long? = null,
    val variancia: Double = 0.0,
    val aplicado: Double = 0.0,
)
