/*
 * Holds the storefront section editor's UI state in one flow and loads a chosen site. It also
 * edits that site's sections, theme draft and custom props. Every change replaces the state value
 * with a copy. selectSite must run first, because loading and section moves read the site id, the
 * site and the page type from that state.
 */
package app.screens.storefront

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.StorefrontTheme
import app.publish.UndoHistory
import app.storefront.StorefrontEditor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TemplateEditorViewModel : ViewModel() {
    private val siteSource = StorefrontEditor()

    /**
     * This is internal so that uploadLogo and ThemeEditorCallback in this package can write it
     * directly, while ui exposes a read-only view.
     */
    internal val state = MutableStateFlow(SectionEditorUiState())
    val ui: StateFlow<SectionEditorUiState> = state.asStateFlow()
    val history = UndoHistory()

    /**
     * A failed load keeps the current data, ends loading and records the error.
     */
    private suspend fun loadSite() {
        runCatching { siteSource.api.getSite(state.value.siteId) }
            .onSuccess { site ->
                state.value = state.value.copy(
                    site = site,
                    currentPageSections = sectionsOfPage(state.value.pageType, site.sections),
                    isLoading = false,
                )
            }
            .onFailure { e ->
                state.value = state.value.copy(isLoading = false, error = PorQueFalhou.descrever(e, "carregar a loja"))
            }
    }

    fun clearError() {
        state.value = state.value.copy(error = null)
    }

    fun dismissNotice() {
        state.value = state.value.copy(notice = null)
    }

    fun clearPendingSave() {
        state.value = state.value.copy(pendingSaveAction = null, pendingSaveTarget = null)
    }

    fun selectSite(siteId: Int) {
        // A repeat call for the loaded site does nothing; if the earlier load failed, site is
        // still null and the site is loaded again.
        if (state.value.siteId == siteId && state.value.site != null) return
        state.value = SectionEditorUiState(siteId = siteId, isLoading = true)
        viewModelScope.launch { loadSite() }
    }

    /**
     * forward moves the section toward the start of the list, skipping sections of other pages; a
     * section with no page type counts as home.
     */
    fun moveCurrentSection(forward: Boolean) {
        val sectionId = state.value.selectedSectionId ?: return
        val site = state.value.site ?: return
        val sections = site.sections.toMutableList()
        val index = sections.indexOfFirst { it.id == sectionId }
        if (index < 0) return
        val page = state.value.pageType
        // Swap with the nearest section of the same page in the chosen direction.
        val targetIndex = if (forward) {
            ((index - 1) downTo 0).firstOrNull { (sections[it].pageType ?: "home") == page }
        } else {
            ((index + 1) until sections.size).firstOrNull { (sections[it].pageType ?: "home") == page }
        } ?: return

        val current = sections[index]
        sections[index] = sections[targetIndex]
        sections[targetIndex] = current
        // Example: with [A(home), B(product), C(home)], C selected and forward true, C swaps with
        // A, giving [C, B, A].
        viewModelScope.launch { reorderSections(sections) }
    }

    fun setCustomValue(value: Any?, key: String) {
        val current = state.value.draftProps ?: return
        // Writes into a copy of the props map, leaving the previous state's map unchanged; does
        // nothing when there are no draft props.
        state.value = state.value.copy(draftHasCustom = true, draftProps = HashMap(current).apply { this[key] = value })
    }

    companion object {
        fun defaultTheme() = StorefrontTheme(primaryColor = "#7c3aed", fontFamily = "Inter", baseFontSize = "12px")
        /**
         * Example: for "home", [A(no type), B(product), C(home, disabled)] yields [A]; a null
         * disabled counts as enabled.
         */
        fun sectionsOfPage(pageType: String, all: kotlin.collections.List<StorefrontSection>): java.util.ArrayList<StorefrontSection> =
            ArrayList(all.filter { (it.pageType ?: "home") == pageType && it.disabled != true })
    }
}
