package app.albetro.posto

import java.util.concurrent.CancellationException

/**
 * Busca os dados do posto e guarda no estado. Se a aba atual não estiver mais entre as
 * disponíveis, volta para [AcaoDaRequisicao.PEDIR].
 */
suspend fun PostoViewModel.carregarPosto() {
    runCatching { repositorio.quemSouNoPosto() }
        .onSuccess { queEu ->
            atualizarEstado { c -> c.copy(queEu = queEu) }
            // Read after the update, so the check uses state that already holds the new queEu.
            if (estado.value.tab !in estado.value.availableTabs) {
                mudarModo(AcaoDaRequisicao.PEDIR)
            }
        }
        .onFailure { falha ->
            if (falha is CancellationException) throw falha
            atualizarEstado { c -> c.copy(falha = descreverFalha(falha, "carregar o posto")) }
        }
}
