/*
 * Holds a required id, optional text defaulting to null, and a flag defaulting to false.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnderecoDaPrevia(val id: Long, val texto: String? = null, val padrao: Boolean = false)
