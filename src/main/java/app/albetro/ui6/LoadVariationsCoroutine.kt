/*
 * Loads a product's variations into the queue screen state and recomputes which variations are
 * selected and which option values offer a shortcut. Loading is set before the request and cleared
 * on both outcomes, and a failure keeps the earlier list and only sets a retry message.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

private suspend fun loadVariationsCoroutine(scope: CoroutineScope, owner: ProductQueueViewModel) {
    val v =
        owner.uiState
    // Turns loading on and clears any old error before the request, so the screen never shows a
    // stale failure while loading.
    v.value =
        v.value.copy(loading = true, loadError = null)
    runCatching {
        ApiClient.products
            .getProductVariations(owner.product.id)
    }.onSuccess { variations ->
        val previous = v.value.selectedIds
        val candidateIds = variations.map { it.id }
            .toSet()
        // With nothing selected yet, every variation is selected; otherwise only earlier picks
        // that still exist are kept, e.g. {1,2,9} with new ids {1,2,3} gives {1,2}.
        val selecionados =
            if (previous.isEmpty()) candidateIds else previous.intersect(candidateIds)
        val mestre = owner.product
        val atalhos =
            if (variations.size >= 2) {
                // Option values from the schema are trimmed, blanks dropped and duplicates
                // removed.
                mestre.variantOptionsSchema?.values
                    ?.flatten()
                    ?.map { it.trim() }
                    ?.filter { it.isNotEmpty() }
                    ?.distinct()
                    ?.filter { option ->
                        val matches = VariantOptions.variantsWithValue(option, variations).size
                        // A shortcut must narrow the list: with 3 variations, a value matching 1
                        // or 2 stays, one matching 0 or all 3 is dropped.
                        matches >= 1 && matches < variations.size
                    }
                    ?: emptyList()
            } else {
                emptyList()
            }
        v.value = v.value.copy(
            variationList = variations,
            selectedIds = selecionados,
            atalhos = atalhos,
            loading = false
        )
    }.onFailure { e ->
        v.value = v.value.copy(
            loading =
                false,
            loadError =
                PorQueFalhou.descrever(e, "carregar as variações") + " Toque para tentar de novo."
        )
    }
}
