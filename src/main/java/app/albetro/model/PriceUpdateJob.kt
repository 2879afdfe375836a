/*
 * Applies a batch of price changes, publishes the result, then reloads variants and signals
 * completion.
 */
package app.albetro.model

suspend fun runPriceUpdate(
    items: List<MudancaDePreco>,
    store: NovoProdutoViewModel,
    onDone: () -> Unit,
) {
    // Progress updates keep done current, so a failure still publishes how far the batch got.
    var result = AjusteResultado(items.size)
    try {
        result = items.applyPriceChanges(
            { variant, price -> store.updateQueuedPrice(variant, price) },
            { done ->
                result = result.copy(done = done)
            },
        )
    } finally {
        // The last known result is published even when the update fails.
        store.mutableState.value = store.mutableState.value.copy(
            searchQuery = "",
            selection = null,
            result = result,
        )
    }
    // Reached only when no exception escapes the update.
    store.loadVariants()
    onDone()
}
