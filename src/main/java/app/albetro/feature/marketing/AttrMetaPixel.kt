/*
 * Describes one pixel; only id is required, and both names default to empty strings.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AttrMetaPixel(
    val id: String,
    val name: String = "",
    val businessName: String = "",
)
