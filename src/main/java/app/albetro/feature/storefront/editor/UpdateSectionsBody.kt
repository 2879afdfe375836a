/*
 * Wraps a list of storefront sections under a single JSON key, sections, for Moshi.
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontSection
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSectionsBody(
    val sections: List<StorefrontSection>
)
