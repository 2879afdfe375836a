package app.kiosk

import app.ponto.PontoViewModel

/** Recarrega o ponto do usuário. */
  suspend fun PontoViewModel.recarregarAction() {
    // Only the user's own punches are reloaded; the configuration is not probed again.
    loadMeuPonto()
  }
