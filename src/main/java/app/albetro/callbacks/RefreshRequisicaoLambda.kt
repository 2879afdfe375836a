/*
 * Each invocation calls the view model's abrirRequisicao with null and ignores the coroutine
 * scope.
 */
package app.albetro.callbacks

import kotlinx.coroutines.CoroutineScope

internal class RefreshRequisicaoLambda(val viewModel: RetiradaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.abrirRequisicao(null)
    }
}
