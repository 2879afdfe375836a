/*
 * Holds two Int values, promoted and products, each defaulting to 0.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Aplicado(
    val promoted: Int = 0,
    val products: Int = 0,
)
