package app.ponto

/** Recarrega o ponto da própria pessoa. */
internal suspend fun PontoViewModel.refreshPunches() {
    // This only delegates, so any change in behavior belongs in loadMeuPonto.
    loadMeuPonto()
}
