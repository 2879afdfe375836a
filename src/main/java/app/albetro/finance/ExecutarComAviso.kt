package app.albetro.finance

import app.albetro.core.net.PorQueFalhou

/**
 * Roda uma ação, publica o aviso que ela devolve e recarrega a lista.
 *
 * Se a ação falhar, publica o erro descrito com [contexto].
 */
internal suspend fun executarComAviso(
    estado: FinanceViewModel,
    contexto: String,
    acao: suspend () -> String,
) {
    // Both outcomes clear lockKey, so the lock is released either way; only success reloads the
    // list.
    runCatching { acao() }
        .onSuccess {
            estado.state.value = estado.state.value.copy(lockKey = null, notice = it)
            estado.reload()
        }
        .onFailure {
            estado.state.value = estado.state.value.copy(
                lockKey = null,
                error = PorQueFalhou.descrever(it, contexto),
            )
        }
}
