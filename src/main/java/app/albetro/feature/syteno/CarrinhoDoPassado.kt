/*
 * Data model for a session with an optional name, an amount in cents and a currency, plus an age
 * in minutes.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrinhoDoPassado(
    val sessionId: Long = 0,
    val nome: String? = null,
    val valorCentavos: Long? = null,
    val moeda: String? = null,
    val idadeMinutos: Long = 0,
)
