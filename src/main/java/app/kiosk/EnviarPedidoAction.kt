package app.kiosk

import app.albetro.core.net.PorQueFalhou

/** Manda o pedido de regularização pra conta da empresa. */
  suspend fun PontoViewModel.enviarPedidoAction(pedido: EstadoAjuste, formulario: RequestUiState) {
    // A pedido that is not Pronto throws on the cast inside runCatching, so it is handled by
    // onFailure, not thrown.
    runCatching { getPontoService().createAdjustment((pedido as Pronto).corpo) }
      .onSuccess {
        _state.value = _state.value.copy(
          aviso = "Pedido de ${Formatadores.rotuloDoItem(formulario.type.codigo).lowercase()} " +
            "enviado — quem administra o ponto vai revisar.",
          pedido = null,
        )
        // Fora do modo "só meu ponto", recarrega a lista de pedidos.
        if (!_state.value.soMeuPonto) loadAjustes()
      }
      .onFailure { e ->
        _state.value.pedido?.let {
          // The error is kept only while a pedido is still open; if it is already null, the
          // failure shows nothing.
          _state.value = _state.value.copy(pedido = it.copy(
            error = PorQueFalhou.descrever(e, "enviar o pedido"),
          ))
        }
      }
  }
