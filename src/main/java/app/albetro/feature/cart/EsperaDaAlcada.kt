/*
 * Wraps one optional phrase string, null by default, for generated Moshi serialization.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EsperaDaAlcada(val frase: String? = null)
