/*
 * Immutable screen state holding a summary, loading, error and permission flags, and the open
 * bucket, replaced whole via copy.
 */
package app.brivovex

import app.albetro.feature.financeiro.ResumoDeRepasses
import app.albetro.finance.BaldeAberto

data class RepassesUiState(
    val resumo: ResumoDeRepasses?,
    val carregando: Boolean,
    val erro: String?,
    val semPermissao: Boolean,
    val aberto: BaldeAberto?,
)
