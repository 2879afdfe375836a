package app.returns.ui

import app.albetro.feature.returns.ReturnItem

/**
 * Immutable snapshot: every change goes through copy, so any field not named in a copy keeps its
 * previous value, including aviso and informe.
 */
data class ReturnsUiState(
  val returns: List<ReturnItem> = emptyList(),
  val statusFilter: ReturnFilter = ReturnFilter.ALL,
  val isLoading: Boolean = false,
  // Devoluções marcadas para processar em lote (rejeição coletiva).
  val selectedIds: Set<Int> = emptySet(),
  // Falha de listagem ("não conseguiu carregar").
  val error: String? = null,
  val carregou: Boolean = false,
  // Aviso de falha em ação.
  val aviso: String? = null,
  // Ligado enquanto uma operação de escrita está em curso.
  val acaoEmCurso: Boolean = false,
  // Devoluções que deram conflito 409 numa ação.
  val desatualizadas: Set<Int> = emptySet(),
  // Aviso NÃO-erro após a aprovação: a devolução foi aprovada, mas a NF
  // de devolução ainda NÃO saiu (aguardando a coleta).
  val informe: String? = null,
) {
  /** As devoluções do filtro escolhido (todas com ALL). */
  val filteredReturns: List<ReturnItem>
    get() = if (statusFilter == ReturnFilter.ALL) returns else returns.filter { it.status == statusFilter.key }
}
