package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.CorpoDoPin

/** Salva o PIN escolhido para um colaborador lá na conta da empresa. */
  suspend fun PontoViewModel.definirPinAction(colaborador: Colaborador, pin: String) {
    // resetState() is chained after onSuccess and onFailure, so it runs whichever way the call
    // ends, after the state copy for that outcome.
    runCatching { ApiClient.ponto.setEmployeePin(colaborador.id, CorpoDoPin(pin)) }
      .onSuccess {
        // Clearing pinPara and erroDoPin closes the PIN form before the collaborator list is
        // reloaded.
        _state.value = _state.value.copy(
          aviso = "PIN de ${Formatadores.nomeDoColaborador(colaborador)} definido.",
          pinPara = null,
          erroDoPin = null,
        )
        // Recarrega a lista de colaboradores.
        loadColaboradores()
      }
      .onFailure { _state.value = _state.value.copy(erroDoPin = PorQueFalhou.descrever(it, "definir o PIN")) }
      .also { resetState() }
  }
