/*
 * Wraps a list of account summaries, empty by default.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumoFinanceiro(
    val accounts: List<ContaBancariaResumo> = emptyList()
)
