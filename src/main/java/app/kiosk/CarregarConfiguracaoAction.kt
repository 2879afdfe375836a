package app.kiosk

import app.albetro.auth.SessionManager

/**
   * Sonda a configuração do ponto para a organização da sessão e decide a fase
   * em que a tela começa.
   */
  suspend fun PontoViewModel.carregarConfiguracaoAction() {
    // A zero or negative organizationId becomes null, the same as a session without a user.
    val organizationId = SessionManager.sessionState.value.user?.organizationId?.takeIf { it > 0 }
    val sondagem = ConfiguracaoRepository.probe()

    // Registra a organização da sessão junto com o veredito da sondagem.
    ConfiguracaoRepository.registrarOrganizacao(organizationId, sondagem.verdict)

    val settings = sondagem.settings
    // This when has no else branch, so a new verdict type must get its own branch here.
    val fase = when (val verdict = sondagem.verdict) {
      SemOrganizacao -> Ocioso
      is ErroDeRede -> RejectedState(verdict.frase)
      is ErroServidor -> RejectedState(verdict.frase)
      // A pending verdict without settings cannot start the screen.
      ConfiguracaoPendente ->
        if (settings == null) {
          RejectedState(
            "Não foi possível abrir o controle de ponto: o servidor respondeu sem a configuração.",
          )
        } else {
          EstadoInicial
        }
    }

    // Qualquer fase que não seja a inicial encerra a carga aqui.
    if (fase != EstadoInicial) {
      // Every early exit also clears carregando.
      _state.value = _state.value.copy(fase = fase, carregando = false)
      return
    }

    // 'fase' ainda é EstadoInicial: grava a configuração e faz a primeira leitura do ponto.
    _state.value = _state.value.copy(fase = fase, settings = settings)
    // carregando stays true until the first refresh returns.
    refresh()
    _state.value = _state.value.copy(carregando = false)
  }
