/*
 * Payout screen state: summary, loading flag, error text, missing-permission flag and open
 * balance.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.ResumoDeRepasses

internal data class RepassesUiState(val resumo: ResumoDeRepasses?, val carregando: Boolean, val erro: String?, val semPermissao: Boolean, val aberto: OpenBalance?)
