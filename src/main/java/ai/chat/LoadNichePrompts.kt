/*
 * Fills stickySuggestions with niche prompts for the first selected product's name. The list is
 * cleared when nothing is selected or the mode already has real prompt options, and is empty if
 * the request fails.
 */
package ai.chat

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.ai.AiPreparationProduct

internal suspend fun loadNichePrompts(
    renderMode: AiImagePreparation,
    selectedProducts: MutableState<List<AiPreparationProduct>>,
    stickySuggestions: MutableState<List<AiPromptOption>>,
) {
    val product = selectedProducts.value.firstOrNull()?.name
        ?: run { stickySuggestions.value = emptyList(); return }
    // Fetches only when the mode's options are placeholder-only; otherwise clears the list.
    if (!ImageEditPrompts.hasOnlyPlaceholderOption(renderMode.promptOptions)) {
        stickySuggestions.value = emptyList()
        return
    }
    stickySuggestions.value = runCatching {
        ApiClient.ai.getNichePrompts(product).prompts
            .map { AiPromptOption(it.label, it.text, it.nichePromptId) }
    }.getOrDefault(emptyList())
}
