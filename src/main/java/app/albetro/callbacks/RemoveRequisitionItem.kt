/*
 * After waiting delayMs, removes the item's job from jobsPorProduto and dispatches
 * ItemRemovedEvent. A cancellation during the delay skips both steps.
 */
package app.albetro.callbacks

import kotlinx.coroutines.delay

private suspend fun removeRequisitionItem(
    viewModel: PostoViewModel,
    delayMs: Long,
    itemId: Long,
    composable: Resposta,
) {
    delay(delayMs)
    viewModel.jobsPorProduto.remove(itemId)
    viewModel.aplicarAcao(
        ItemRemovedEvent(
            itemId,
            composable,
        )
    )
}
