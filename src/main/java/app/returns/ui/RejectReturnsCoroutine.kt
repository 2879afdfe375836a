/*
 * Rejects a batch of returns with one call per id, in order, recording each failure instead of
 * stopping, then keeps only failed ids selected, warns with counts and the first cause, and
 * reloads the list.
 */
package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.returns.ReturnRejectBody

/**
 * Rejeita em lote, item a item e em sequência. Falha parcial reporta
 * quantas falharam e a causa da primeira.
 */
internal suspend fun ReturnViewModel.reject(ids: List<Int>, reason: String) {
  _state.value = _state.value.copy(aviso = null, acaoEmCurso = true)
  val erros = mutableListOf<Pair<Int, Throwable>>()
  for (id in ids) {
    try {
      ApiClient.returns.rejectReturn(id, ReturnRejectBody(reason = reason))
    } catch (e: Throwable) {
      erros += id to e
    }
  }
  // With no failures the selection empties and the warning stays null.
  _state.value = _state.value.copy(
    acaoEmCurso = false,
    selectedIds = erros.map { it.first }.toSet(),
    aviso =
      erros.firstOrNull()?.let { (id, err) ->
        val causa = PorQueFalhou.descrever(err, "rejeitar a devolução #$id")
        if (erros.isEmpty()) {
          null
        } else {
          // Example: 2 of 5 failing takes the last branch, "2 de 5 devoluções não foram
          // rejeitadas.", followed by the cause.
          when {
            erros.size == ids.size && ids.size == 1 -> "A devolução não foi rejeitada."
            erros.size == ids.size -> "Nenhuma das ${ids.size} devoluções foi rejeitada."
            erros.size == 1 -> "1 de ${ids.size} devoluções não foi rejeitada."
            else -> "${erros.size} de ${ids.size} devoluções não foram rejeitadas."
          } + " $causa"
        }
      },
  )
  loadReturns()
}
