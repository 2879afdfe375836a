package app.albetro.callbacks

import app.albetro.reducers.StateUpdate
import kotlinx.coroutines.CoroutineScope

/** Compra o que falta da requisição e despacha o resultado, ou a falha, para o [PostoViewModel]. */
internal class PurchaseSuspendLambda(
    val viewModel: PostoViewModel,
    val requisicaoId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both outcomes go through dispatch, so an exception from the purchase never reaches the
        // caller.
        runCatching { viewModel.repository().comprarOQueFalta(requisicaoId) }.fold(
            onSuccess = { viewModel.dispatch(StateUpdate(27, it)) },
            onFailure = { viewModel.dispatch(FailureUpdate(8, it)) },
        )
    }
}
