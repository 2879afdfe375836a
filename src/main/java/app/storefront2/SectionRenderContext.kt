/*
 * Pairs one storefront section with its props map, optional theme, selection flag and optional
 * inline-edit context, comparing by these values.
 */
package app.storefront2

import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.StorefrontTheme

data class SectionRenderContext(
    val section: StorefrontSection,
    val props: Map<String, Any?>,
    val theme: StorefrontTheme?,
    val isSelected: Boolean,
    val inlineEdit: InlineEditContext?,
)
