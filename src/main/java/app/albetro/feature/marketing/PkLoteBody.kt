/*
 * Request body carrying item ids, a status, an optional motivo and via.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkLoteBody(
    val ids: List<Int>,
    val status: String,
    val motivo: String? = null,
    val via: String
)
