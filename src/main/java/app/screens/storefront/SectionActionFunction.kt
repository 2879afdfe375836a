/*
 * Runs one of two actions for a storefront section against the view model's state, chosen by kind.
 * Kind 0 reads the section's merged props and picks the first usable link. For an in-store home,
 * product or collection path, it switches the state to that page and pushes the current page onto
 * navStack. Any other kind selects the section and seeds draftProps from its latest saved props.
 * Both actions only replace state.value with a copy, so each lands as one state update.
 */
package app.screens.storefront

import app.albetro.feature.storefront.StorefrontSection
import java.util.Locale

class SectionActionFunction(
    private val owner: TemplateEditorViewModel,
    private val section: StorefrontSection,
    private val kind: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Follow the section's link to the storefront page it points at.
                val state = this.owner.state
                // Props include catalog defaults and, for the selected section, unsaved draft
                // values, so a link that is still being edited is followed too.
                val props = state.value.buildSectionProps(this.section)
                // Keys are tried in this order, and the first non-blank value other than "#" wins;
                // the first media entry's link is used only if none of them qualifies.
                val link = listOf("ctaLink", "link", "primaryCtaLink", "leftPrimaryCtaLink", "ctaUrl", "href", "url")
                    .firstNotNullOfOrNull { key ->
                        (props[key] as? String)?.takeUnless { it.isBlank() || it.trim() == "#" }
                    }
                    ?: (((props["media"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("link") as? String)
                        ?.takeUnless { it.isBlank() || it.trim() == "#" }
                if (link != null) {
                    val target = link.trim()
                    // Only in-store paths are followed; web, mail and phone links are left alone.
                    if (!target.isBlank() && target != "#" && !target.startsWith("http://") &&
                        !target.startsWith("https://") && !target.startsWith("mailto:") &&
                        !target.startsWith("tel:")
                    ) {
                        // Query and fragment are dropped before splitting, so
                        // "/produto/camisa?x=1#top" gives segments [produto, camisa], head produto
                        // and slug camisa; a bare "/" gives no head and maps to home.
                        val segments = target.substringBefore('?').substringBefore('#').split('/')
                            .filter { !it.isBlank() }
                        val head = segments.getOrNull(0)?.lowercase(Locale.ROOT)
                        var slug = segments.getOrNull(1)
                        // An unrecognised head returns without any state change.
                        val (pageType, pageName) = when (head) {
                            null, "home" -> Pair("home", "In\u00edcio")
                            "product", "produto" -> Pair("pdp", "Produto")
                            "collection", "category", "colecao", "categoria" -> Pair("collection", "Cole\u00e7\u00e3o")
                            else -> return Unit
                        }
                        if (pageType == "home") {
                            slug = null
                        }
                        // Nothing changes when the target is already the open page, and navigation
                        // waits until site is loaded because the new section list is built from
                        // it.
                        if (pageType != state.value.pageType || slug != state.value.pageSlug) {
                            val site = state.value.site
                            if (site != null) {
                                val value = state.value
                                state.value = value.copy(
                                    sections = TemplateEditorViewModel.sectionsForPage(pageType, site.sections),
                                    pageType = pageType,
                                    pageSlug = slug,
                                    pageName = pageName,
                                    navStack = value.navStack + NavEntry(value.pageType, value.pageSlug, value.pageName),
                                    selectedSectionId = null,
                                    draftProps = null,
                                    isDirty = false,
                                    inlineEditSectionId = null,
                                    inlineEditKey = null
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
            }
        }
        val sectionId = this.section.id
        val current = this.owner.state.value
        // The section is looked up again by id in the current list, so the draft starts from the
        // latest saved props rather than the captured copy; if the section is gone, the selection
        // is left as it was.
        val fresh = current.sections.firstOrNull { section: StorefrontSection ->
            section.id == sectionId
        }
        if (fresh != null) {
            this.owner.state.value = this.owner.state.value.copy(
                selectedSectionId = sectionId,
                draftProps = HashMap(fresh.props),
                isDirty = false
            )
        }
        return Unit
    }
}
