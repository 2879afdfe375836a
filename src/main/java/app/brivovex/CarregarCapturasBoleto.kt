/*
 * Fetches the boleto captures for the given ids in one conversation, passing the ids comma-joined.
 * The results are merged into the draft's state map. A failure only sets erro.
 */
package app.brivovex

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.carregarCapturasBoleto(
    conversa: ChatReplyDraft,
    ids: List<Long>,
) {
    val state = conversa.state
    runCatching {
        app.albetro.core.net.ApiClient.financeiro.buscarCapturasDeBoleto(
            conversa.conversaId,
            ids.joinToString(","),
        )
    }
        .onSuccess { r ->
            // Só entram as capturas cuja chave é um id numérico.
            val novas = r.captures
                .mapNotNull { (chave, valor) -> chave.toLongOrNull()?.let { it to valor } }
                .toMap()
            // Map addition adds new ids and lets the new capture replace an existing one. For
            // example, {1→a} + {1→b, 2→c} gives {1→b, 2→c}.
            state.value = state.value.copy(capturas = state.value.capturas + novas)
        }
        .onFailure { e ->
            state.value = state.value.copy(
                erro = app.albetro.core.net.PorQueFalhou.descrever(
                    e, "ler os boletos da conversa",
                ),
            )
        }
}
