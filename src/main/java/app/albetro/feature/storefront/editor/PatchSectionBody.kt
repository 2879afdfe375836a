/*
 * Request body carrying a section's props as a map with nullable values.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchSectionBody(
    val props: Map<String, Any?>,
)
