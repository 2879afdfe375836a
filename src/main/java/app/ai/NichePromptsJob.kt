/*
 * Fills promptsState with niche prompts for the first selected product, but only when
 * ContactSectionContent.needsScene says the request items need a scene. Every other path ends with
 * an empty list: no selection, no scene needed, or a failed fetch.
 */
package app.ai

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.ai.AiPreparationProduct

private suspend fun nichePromptsJob(
    opts: ImageGenerationRequest,
    selectedProductsState: MutableState<List<AiPreparationProduct>>,
    promptsState: MutableState<List<NichePromptItem>>,
) {
    // Only the first selected product is used, and an empty selection clears the prompts.
    val productName = selectedProductsState.value.firstOrNull()?.name ?: run { promptsState.value = emptyList(); return }
    val needsScene = ContactSectionContent.needsScene(opts.items)
    if (!needsScene) { promptsState.value = emptyList(); return }
    // Each response prompt keeps its id, label and text.
    runCatching { ApiClient.ai.getNichePrompts(productName).prompts.map {
        NichePromptItem(it.nichePromptId, it.label, it.text) } }
        .onSuccess { promptsState.value = it }
        .onFailure { promptsState.value = emptyList() }
}
