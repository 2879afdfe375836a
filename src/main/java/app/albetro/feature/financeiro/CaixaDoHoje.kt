/*
 * A data class in which every property has a default, so its adapter can build it from JSON
 * missing any key.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaixaDoHoje(
    val saldoCents: Long? = null,
    val contasComSaldo: Int = 0,
    val moeda: String? = null,
    val foraDaMoeda: List<ForaDaMoeda> = emptyList(),
    val d7: JanelaDeCaixa? = null,
    val d30: JanelaDeCaixa? = null,
)
