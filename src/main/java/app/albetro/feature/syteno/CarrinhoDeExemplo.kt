/*
 * Data model with a session id and an optional name, converted to and from JSON by Moshi.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrinhoDeExemplo(
    val sessionId: Long = 0,
    val nome: String? = null,
)
