/*
 * Asks the batch builder for variations of a piece's image, then writes either a notice or an
 * error into the screen state. The notice and the error are written in one copy, and one of the
 * two is always null. The batch field is cleared.
 */
package app.albetro.ui3

import ai.chat.GenerationException
import ai.chat.VariationBatchBuilder
import app.albetro.core.net.PorQueFalhou

// Pede um lote de variações da peça e mostra o aviso ou o erro no estado.
suspend fun generateVariations(feedViewModel: PecaCurationViewModel, item: MediaActionTarget) {
    val state = feedViewModel.uiState
    val contexto = state.value.contexto
    // The prompt is null when there is no contexto, and the ids and names of the source products
    // come from the current state.
    val result = VariationBatchBuilder.buildVariations(
        item.imageUrl,
        contexto?.prompt,
        state.value.sourceEcommerceProductIds(),
        state.value.sourceProductNames(),
    )
    val current = state.value
    val batch = result.getOrNull()
    val aviso = if (batch != null) {
        // Blank axes fall back to the fixed list, so a batch with count 3 and empty axes reads
        // "Escrevendo 3 variações — uma por eixo: luz · câmera · ambiente."
        val axes = batch.axes.takeUnless { it.isBlank() } ?: "luz \u00b7 câmera \u00b7 ambiente"
        "Escrevendo " + batch.count + " variações — uma por eixo: " + axes +
            ". As imagens entram na aba da IA."
    } else {
        null
    }
    val failure = result.exceptionOrNull()
    // A GenerationException's own message is preferred, and any other failure is described by
    // PorQueFalhou.
    val error = (failure as? GenerationException)?.error
    val erro = if (error != null) {
        error.message
    } else {
        failure?.let { PorQueFalhou.descrever(it, "gerar as variações") }
    }
    // Copies the state read after the builder returns.
    state.value = current.copy(aviso = aviso, erro = erro, lote = null)
}
