/*
 * Three nullable strings, all defaulting to null, with a Moshi-generated adapter.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RotulosDoMeio(
    val destino: String? = null,
    val prazo: String? = null,
    val custo: String? = null,
)
