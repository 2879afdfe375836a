/*
 * Request body holding a required list of ids and an optional challenge.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoLote(
    val ids: List<Long>,
    val challenge: ChallengeDoCelular? = null,
)
