/*
 * Loads a requisição through the repository held in the view model's internal state and writes
 * either the result or a described error into its editable state.
 */
package app.albetro.callbacks

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Carrega a requisição e grava no estado o detalhe ou a descrição do erro. */
internal class OpenRequisicaoLambda(val viewModel: RetiradaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val estado = viewModel.estadoEditavel
        // runCatching also catches a failed repository cast. Success clears erro. Failure sets
        // only erro and keeps the previous requisição.
        runCatching { (viewModel.estadoInterno.value as RequisicaoRepository).getRequisicao(viewModel.requisicaoId, viewModel.referencia) }.fold(
            onSuccess = { requisicao -> estado.value = estado.value.copy(requisicao = requisicao, erro = null) },
            onFailure = { error -> estado.value = estado.value.copy(erro = PorQueFalhou.descrever(error, "abrir o pedido para retirar")) },
        )
    }
}
