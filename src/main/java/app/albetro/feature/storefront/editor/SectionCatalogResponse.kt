/*
 * Holds the section catalog; each list defaults to empty when its JSON key is absent.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionCatalogResponse(
    val sections: List<SectionDefinition> = emptyList(),
    val blocks: List<SectionDefinition> = emptyList(),
    val colorTokens: List<ColorToken> = emptyList(),
)
