/*
 * Holds one immutable screen snapshot: nullable itens, resumo and limites, loading and error
 * fields for the first and next pages, a permission flag, temMais, and the status filter and
 * search text.
 */
package app.brivovex

import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.CobrancasPorStatus
import app.albetro.feature.financeiro.LimitesDaFonte

data class CobrancasUiState(
    val itens: List<Cobranca>?,
    val resumo: List<CobrancasPorStatus>?,
    val limites: LimitesDaFonte?,
    val carregando: Boolean,
    val erro: String?,
    val semPermissao: Boolean,
    val temMais: Boolean,
    val carregandoMais: Boolean,
    val erroDaPaginaSeguinte: String?,
    val status: String?,
    val busca: String,
)
