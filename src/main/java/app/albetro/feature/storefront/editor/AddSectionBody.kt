/*
 * Request body naming a section type and a page type, with an optional position.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSectionBody(
    val type: String,
    val pageType: String,
    val position: String? = null,
)
