package app.kiosk

/** Recarrega o ponto do usuário. */
  suspend fun PontoViewModel.recarregarAction() {
    // Only the user's own punches are reloaded; the configuration is not probed again.
    loadMeuPonto()
  }
