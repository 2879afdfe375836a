/*
 * Holds five integer counters for a batch, each defaulting to zero.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumoDoLote(
    val requested: Int = 0,
    val approved: Int = 0,
    val awaitingApproval: Int = 0,
    val awaitingSecondApproval: Int = 0,
    val refused: Int = 0
)
