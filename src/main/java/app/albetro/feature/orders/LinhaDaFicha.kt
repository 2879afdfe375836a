/*
 * Three optional strings, each null when absent from the input.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinhaDaFicha(
    val rotulo: String? = null,
    val valor: String? = null,
    val apoio: String? = null,
)
