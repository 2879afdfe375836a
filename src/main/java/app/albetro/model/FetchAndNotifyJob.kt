/*
 * Updates one queued price, reloads variants if the result requires it, then reports that result.
 */
package app.albetro.model

suspend fun fetchAndNotify(
    store: NovoProdutoViewModel,
    id: Long,
    amount: Int,
    onResult: (PriceUpdateResult) -> Unit,
) {
    val result = store.updateQueuedPrice(id, amount)
    if (result.needsReload) {
        store.loadVariants()
    }
    onResult(result)
}
