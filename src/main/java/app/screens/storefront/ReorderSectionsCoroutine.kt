/*
 * Sends the whole ordered list to updateSections, then reloads the site and clears busy. A failure
 * clears busy, records a described error and skips the reload.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSection
import kotlinx.coroutines.CoroutineScope

/** Envia a nova ordem das seções e recarrega o site. */
internal suspend fun CoroutineScope.reorderSections(
    viewModel: TemplateEditorViewModel,
    ordered: ArrayList<StorefrontSection>,
) {
    val state = viewModel._state
    state.value = state.value.copyWith(busy = true, error = null)
    try {
        // The server receives the sections in the list's own order.
        viewModel.siteSource.updateSections(state.value.siteId, ordered)
    } catch (err: Throwable) {
        state.value = state.value.copyWith(busy = false, error = PorQueFalhou.descrever(err, "reordenar as seções"))
        return
    }
    viewModel.fetchSite()
    state.value = state.value.copyWith(busy = false)
}
