/*
 * Fetches the prompt library and its stats, storing them or a failure message in state.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou

/** Carrega a biblioteca de prompts. */
internal suspend fun StudioViewModel.loadPromptLibrary() {
    // Null prompts become an empty list. A failure leaves the earlier library and stats in place.
    runCatching { StudioViewModel.studioOf(this).getPromptLibrary() }
        .onSuccess { state.value = state.value.copy(library = it.prompts ?: emptyList(), stats = it.stats, libraryError = null) }
        .onFailure { state.value = state.value.copy(libraryError = PorQueFalhou.descrever(it, "carregar a biblioteca de prompts")) }
}
