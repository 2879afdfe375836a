package app.albetro.callbacks

import app.albetro.feature.requisicao.SecoesDaRequisicao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * Espera o atraso, se houver, e pede as seções da requisição do código;
 * aplica o resultado ou o erro no view model.
 */
internal suspend fun CoroutineScope.enviarRetiradaCoroutine(
    atraso: Long, viewModel: PostoViewModel, parametros: EstadoDaRequisicao, codigo: String, forcar: Boolean,
) {
    // A zero or negative delay sends the request at once.
    if (atraso > 0) delay(atraso)
    val requisicoes: SecoesDaRequisicao = try {
        viewModel.obterApi().listarSecoes(
            parametros.contexto.tenant,
            parametros.contexto.workCenterId,
            codigo,
            null,
            null,
            parametros.departamentoPedido,
            // Só manda a trava quando foi pedido para forçar.
            if (forcar) 0 else null,
        )
    } catch (e: Throwable) {
        // Cancellation is rethrown so that cancelling the coroutine stops it, rather than being
        // reported as error 7.
        if (e is CancellationException) throw e
        viewModel.aplicarAcao(PostoViewModel.AcaoDoConsumo.ErrorEvent(7, e))
        // Returning here means that after a failure only the error action is applied, never the
        // result.
        return
    }
    viewModel.aplicarAcao(PostoViewModel.AcaoDoConsumo.DismissCallback(requisicoes, codigo))
}
