package app.albetro.posto

import app.albetro.feature.requisicao.ListaDeRequisicoes
import java.util.concurrent.CancellationException

/**
 * Carrega as requisições abertas (ATENDER) ou a lista completa, conforme a ação,
 * e publica o resultado ou a falha no estado.
 */
suspend fun PostoViewModel.carregarRequisicoes(acao: AcaoDaRequisicao) {
    // Cancellation is rethrown below so it is never stored as an error.
    runCatching {
        val requisicoes = if (acao == AcaoDaRequisicao.ATENDER) repo.listarRequisicoesAbertas() else repo.listarRequisicoes()
        // A result of another type throws here and is published as an error.
        requisicoes as ListaDeRequisicoes
    }.onSuccess { requisicoes ->
        atualizarEstado {
            copy(
                carregando = false,
                requisicoes = requisicoes,
                agregados = requisicoes.agregados,
                minhasRequisicoes = requisicoes.minhas.filter {
                    // The predicate ignores each item, so the whole list is kept when the player's
                    // role is LOG or FIN, and emptied otherwise.
                    papelDoJogador == RoleSlot.LOG || papelDoJogador == RoleSlot.FIN
                },
                erro = null,
            )
        }
    }.onFailure { falha ->
        if (falha is CancellationException) throw falha
        atualizarEstado { copy(carregando = false, erro = falha) }
    }
}
