/*
 * Two optional Long values, mapped to JSON by a generated Moshi adapter.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NegocioDoCobrar(
    val id: Long? = null,
    val valueCents: Long? = null,
)
