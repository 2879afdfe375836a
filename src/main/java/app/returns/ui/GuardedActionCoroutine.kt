package app.returns.ui

/**
 * Núcleo das ações pontuais: aviso zerado + "em andamento", executa,
 * libera, recarrega. Falha vira aviso e — SE for o 409 — marca o item
 * como desatualizado e recarrega. Ao fim, informa se a ação deu certo.
 */
internal suspend fun ReturnViewModel.guardedAction(
  errorMessage: String,
  conflictItemId: Int,
  describeError: (Throwable, String) -> String,
  onFinished: (Boolean) -> Unit = {},
  action: suspend () -> Unit,
) {
  _state.value = _state.value.copy(aviso = null, acaoEmCurso = true, informe = null)
  try {
    action()
  } catch (e: Throwable) {
    _state.value =
      _state.value.copy(acaoEmCurso = false, aviso = describeError(e, errorMessage))
    // Only a 409 on l8.n_2 marks the item stale and reloads; any other failure keeps the current
    // list.
    if (e is retrofit2.HttpException && e.code() == 409) {
      _state.value = _state.value.copy(desatualizadas = _state.value.desatualizadas + conflictItemId)
      loadReturns()
    }
    onFinished(false)
    return
  }
  // The flag is cleared before the reload, and onFinished(true) runs only after the reload
  // returns.
  _state.value = _state.value.copy(acaoEmCurso = false)
  loadReturns()
  onFinished(true)
}
