package app.ponto

import app.albetro.core.net.PorQueFalhou

/**
 * Envia o pedido de ajuste. No sucesso fecha o formulário e avisa; na
 * falha o erro fica no próprio formulário.
 */
internal suspend fun PontoViewModel.submitAdjustment(
    adjustment: AdjustmentState,
    form: PedidoUi,
) {
    // The cast expects a Pronto. Any other state throws inside runCatching and ends up in
    // onFailure like a network error.
    runCatching { pontoApi().createAdjustment((adjustment as Pronto).corpo) }
        .onSuccess {
            state.value = state.value.copy(
                aviso = "Pedido de ${PontoFormatter.ajusteLabel(form.tipo.code).lowercase()} enviado — quem administra o ponto vai revisar.",
                pedido = null,
            )
            // Fora do modo "só meu ponto", a lista de pedidos é recarregada.
            if (!state.value.soMeuPonto) loadAdjustments()
        }
        .onFailure { err ->
            state.value.pedido?.let {
                // This runs only while a form is open. If the form was closed meanwhile, the error
                // is dropped instead of reopening it.
                state.value = state.value.copy(
                    pedido = it.copy(
                        erro = PorQueFalhou.descrever(err, "enviar o pedido"),
                    ),
                )
            }
        }
}
