/*
 * Holds the whole template editor screen as one immutable snapshot that is replaced through copy
 * on each change. Besides page, navigation, theme and publish fields, it resolves what a section
 * shows: buildSectionProps layers catalog defaults, saved props and the current draft, and
 * findSelectedSection maps selectedSectionId back to a section in the current list.
 */
package app.screens.storefront

import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.storefront.StorefrontTheme
import app.albetro.feature.storefront.editor.SectionDefinition
import publish.model.PublishResult

data class SectionEditorUiState(
    val siteId: Int = 0,
    val isLoading: Boolean = false,
    val site: StorefrontSite? = null,
    val sections: List<StorefrontSection> = emptyList(),
    val pageType: String = "home",
    val pageSlug: String? = null,
    val pageName: String? = null,
    // Pages navigated away from, most recent last.
    val navStack: List<NavEntry> = emptyList(),
    val catalog: Map<String, SectionDefinition> = emptyMap(),
    val catalogLoading: Boolean = false,
    val colorTokens: List<Any?> = emptyList(),
    val selectedSectionId: String? = null,
    val draftProps: Map<String, Any?>? = null,
    val isDirty: Boolean = false,
    val inlineEditSectionId: String? = null,
    val inlineEditKey: String? = null,
    val isSaving: Boolean = false,
    val isUploadingImageFor: String? = null,
    val isStructuring: Boolean = false,
    val themeEditing: Boolean = false,
    val themeDraft: StorefrontTheme? = null,
    val isSavingTheme: Boolean = false,
    val isUploadingLogo: Boolean = false,
    val isPublishing: Boolean = false,
    val publishProgress: Float? = null,
    val publishFase: String? = null,
    val publishResult: PublishResult? = null,
    val error: String? = null
) {
    // Merge base defaults, saved props and pending draft → on-screen view.
    fun buildSectionProps(section: StorefrontSection): HashMap<String, Any?> {
        val merged =
            HashMap<String, Any?>()
        // Each putAll overwrites earlier keys: with a default title A, saved B and draft C, the
        // result is C for the selected section and B for any other; a type missing from the
        // catalog contributes no defaults.
        val def = this.catalog.get(section.type)
        def?.defaultProps?.let { merged.putAll(it) }
        merged.putAll(section.props)
        if (section.id == this.selectedSectionId) {
            this.draftProps?.let { merged.putAll(it) }
        }
        return merged
    }

    fun findSelectedSection(): StorefrontSection? {

        // Returns null when nothing is selected or when the selected id is no longer in sections.
        return this.sections.firstOrNull { section: StorefrontSection ->
            section.id == this.selectedSectionId
        }
    }
}
