/*
 * Saves the product through the save function it is given and writes either the saved product or a
 * described failure into the detail state. It reports success or failure through onConcluido.
 */
package app.albetro.ui6

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct

private suspend fun ProductDetailViewModel.saveProduct(save: suspend (Int) -> BoomProduct, esperarFila: Boolean, onConcluido: (Boolean) -> Unit) {
    // Both branches below clear isSaving. Resetting error here stops an old failure message from
    // showing during the new attempt.
    state.value = state.value.copy(isSaving = true, error = null)
    val id = state.value.product.id
    // Liga o acompanhamento da fila antes da chamada.
    if (esperarFila) poller.begin(id)
    // When esperarFila is set, both outcomes end the poller with complete: precoNaFila on success,
    // null on failure. On success, blank syncWarning and syncError texts are stored as null.
    runCatching { save(id) }.fold(
        onSuccess = { salvo ->
            if (esperarFila) poller.complete(id, salvo.precoNaFila)
            val atual = state.value
            state.value = atual.copy(
                product = salvo,
                isSaving = false,
                syncWarning = salvo.syncWarning.orEmpty().ifBlank { null },
                syncErrorDetail = salvo.syncError.orEmpty().ifBlank { null }
            )
            onConcluido(true)
        },
        onFailure = {
            if (esperarFila) poller.complete(id, null)
            state.value = state.value.copy(
                isSaving = false,
                error = PorQueFalhou.descrever(it, "salvar o produto")
            )
            onConcluido(false)
        }
    )
}
