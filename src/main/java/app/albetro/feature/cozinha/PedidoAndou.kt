/*
 * Pairs a required Int id with a required status string.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoAndou(
    val id: Int,
    val status: String,
)
