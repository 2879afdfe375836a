/*
 * Adds a section of the given type to the current site and page, reloads the site, then selects
 * the new section. busy is set for the whole call, and a failure records a described error.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Adiciona uma seção do tipo dado à página atual e seleciona a recém-criada. */
internal suspend fun CoroutineScope.addSection(
    viewModel: TemplateEditorViewModel,
    type: String,
) {
    val state = viewModel._state
    state.value = state.value.copyWith(busy = true, error = null)
    val created =
        try {
            viewModel.siteSource.addSection(state.value.siteId, type, state.value.pageType)
        } catch (err: Throwable) {
            state.value = state.value.copyWith(busy = false, error = PorQueFalhou.descrever(err, "adicionar a seção"))
            return
        }
    viewModel.fetchSite()
    // A null result leaves nothing selected, and the props are copied into a new HashMap.
    state.value =
        state.value.copyWith(
            selectedSectionId = created?.id,
            selectedProps = created?.props?.let { HashMap(it) },
            busy = false,
        )
}
