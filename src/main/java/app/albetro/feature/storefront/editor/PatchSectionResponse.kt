/*
 * Result of patching a section: an applied flag and the section, both defaulted.
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontSection
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchSectionResponse(
    val updated: Boolean = false,
    val section: StorefrontSection? = null,
)
