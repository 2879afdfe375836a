/*
 * Wraps an optional list of AttrMetaPixel; a missing list stays null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AttrMetaPixelsResponse(
    val pixels: List<AttrMetaPixel>? = null,
)
