package app.brivovex

import kotlinx.coroutines.CoroutineScope

/** Executa um gesto que devolve texto e recarrega a fila. */
internal suspend fun CoroutineScope.executarComTexto(
    bloco: suspend () -> String,
    viewModel: ReceivablesViewModel,
    contexto: String,
) {
    runCatching { bloco() }
        .onSuccess { texto ->
            viewModel.state.value = viewModel.state.value.copy(emGesto = null, aviso = texto)
            // The queue reloads only after success. Both outcomes clear emGesto, so a failed
            // gesture does not stay shown as pending.
            viewModel.refresh()
        }
        .onFailure { e ->
            viewModel.state.value = viewModel.state.value.copy(
                emGesto = null,
                erroDoGesto = app.albetro.core.net.PorQueFalhou.descrever(e, contexto),
            )
        }
}
