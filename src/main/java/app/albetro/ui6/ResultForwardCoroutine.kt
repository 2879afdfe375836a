/*
 * Passes a price change's id and novoPreco to updateQueuePrice and returns its result.
 */
package app.albetro.ui6

suspend fun resultForwardCoroutine(repository: ProductQueueViewModel, result: MudancaDePreco) =
    repository.updateQueuePrice(result.id, result.novoPreco)
