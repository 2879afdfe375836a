/*
 * Asks the view model to create a requisicao, passing null.
 */
package app.albetro.callbacks

suspend fun executarTarefaCoroutine(viewModel: PostoViewModel) {
    viewModel.criarRequisicao(null)
}
