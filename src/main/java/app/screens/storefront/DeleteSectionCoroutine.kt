/*
 * Clears the selection, deletes the section through the API and then reloads the site. busy stays
 * set until the reload finishes or the call fails, and the selection stays cleared after a
 * failure.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Limpa a seleção, remove a seção e recarrega o site. */
internal suspend fun CoroutineScope.deleteSection(
    viewModel: TemplateEditorViewModel,
    sectionId: String,
) {
    val state = viewModel._state
    state.value =
        state.value.copyWith(
            selectedSectionId = null,
            selectedProps = null,
            busy = true,
            error = null,
        )
    try {
        viewModel.siteSource.api.deleteSection(state.value.siteId, sectionId)
    } catch (err: Throwable) {
        state.value = state.value.copyWith(busy = false, error = PorQueFalhou.descrever(err, "excluir a seção"))
        // Returning here skips the reload.
        return
    }
    viewModel.fetchSite()
    state.value = state.value.copyWith(busy = false)
}
