/*
 * Wraps a single optional challenge field that defaults to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaAprovacao(
    val challenge: ChallengeDoCelular? = null,
)
