package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontSection

import com.squareup.moshi.JsonClass

/**
 * Both fields have defaults, so an empty JSON object decodes.
 */
@JsonClass(generateAdapter = true)
data class AddSectionResponse(
    val added: Boolean = false,
    val section: StorefrontSection? = null,
)
