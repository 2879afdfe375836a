package app.ponto

import app.albetro.auth.SessionManager

/**
 * Lê a configuração do ponto e decide a fase da tela. Só com a
 * configuração presente a tela abre e os dados são carregados.
 */
internal suspend fun PontoViewModel.loadPunchSettings() {
    // Só vale uma organização de id positivo.
    val orgAtual = SessionManager.sessionState.value.user?.organizationId?.takeIf { it > 0 }
    val achado = PontoRepository.fetchSettings()
    // Refusals are cached too. The key is null when there is no user or the organization id is not
    // positive.
    PontoRepository.cacheResult(orgAtual, achado.verdict)
    val fase = when (val v = achado.verdict) {
        AbrirSemTravas -> AbrirAntes
        is NoPermission -> Fase.Recusado(v.frase)
        is Failed -> Fase.Recusado(v.frase)
        // This verdict alone is not enough. Without a configuration the screen is refused.
        AdjustmentPort -> if (achado.configuracao == null) {
            Fase.Recusado(
                "Não foi possível abrir o controle de ponto: o servidor respondeu sem a configuração.",
            )
        } else {
            Fase.AHora
        }
    }
    // Any other phase stops here with nothing fetched and loading cleared.
    if (fase != Fase.AHora) {
        _state.value = _state.value.copy(fase = fase, carregando = false)
        return
    }
    val cfg = achado.configuracao
    _state.value = _state.value.copy(fase = Fase.AHora, configuracao = cfg)
    refresh()
    // carregando stays true until refresh returns.
    _state.value = _state.value.copy(carregando = false)
}
