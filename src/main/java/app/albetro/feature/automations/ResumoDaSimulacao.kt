/*
 * Two counts and a NaoCasouPorMotivo list, defaulting to zero and empty.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumoDaSimulacao(
    val responderia: Int = 0,
    val jaRecebeu: Int = 0,
    val naoCasaram: List<NaoCasouPorMotivo> = emptyList(),
)
