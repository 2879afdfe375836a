/*
 * Pairs a motivo string with an integer vezes, defaulting to "" and 0.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NaoCasouPorMotivo(
    val motivo: String = "",
    val vezes: Int = 0,
)
