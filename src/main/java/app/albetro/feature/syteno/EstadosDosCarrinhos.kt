/*
 * Wraps a string-keyed map of AvisoDoCarrinho values, empty by default.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstadosDosCarrinhos(
    val estados: Map<String, AvisoDoCarrinho> = emptyMap(),
)
