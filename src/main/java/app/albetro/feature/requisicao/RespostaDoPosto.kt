/*
 * Response with an identificacao and a QuemNoPosto list, both defaulted.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoPosto(
    val identificacao: String = "login",
    val quem: List<QuemNoPosto> = emptyList(),
)
