/*
 * Immutable snapshot of the charge list screen, replaced whole through copy.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.CobrancasPorStatus
import app.albetro.feature.financeiro.LimitesDaFonte

/**
 * carregarMaisCobrancas reads a null itens as empty, so the next fetch starts at offset 0.
 */
data class CobrancasUiState(
    val itens: List<Cobranca>? = null,
    val resumo: List<CobrancasPorStatus>? = null,
    val limites: LimitesDaFonte? = null,
    val carregando: Boolean = false,
    val erro: String? = null,
    val semPermissao: Boolean = false,
    val temMais: Boolean = false,
    val carregandoMais: Boolean = false,
    val erroDaPaginaSeguinte: String? = null,
    val status: String? = null,
    val busca: String = "",
)
