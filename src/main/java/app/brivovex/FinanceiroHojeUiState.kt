package app.brivovex

import app.albetro.feature.financeiro.FinanceToday

/**
 * Estado da tela financeira do dia, incluindo a aprovação em lote.
 */
data class FinanceiroHojeUiState(
    val today: FinanceToday?,
    val carregando: Boolean,
    val atualizando: Boolean,
    val erro: String?,
    val semPermissao: Boolean,
    val cobertura: Cobertura?,
    val guardiao: Guardiao,
    val janela: Janela,
    val aprovandoId: Long?,
    val loteEmVoo: Boolean,
    val resultadoDoGesto: ResultadoDoGesto?,
    val relatorioDoLote: List<*>?,
    val recusadosDoLote: List<*>,
    val erroDoGesto: String?,
)
