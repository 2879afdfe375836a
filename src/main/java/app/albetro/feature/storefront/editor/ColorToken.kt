package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

/**
 * Only value is required. The other three fields default to null.
 */
@JsonClass(generateAdapter = true)
data class ColorToken(
    val name: String? = null,
    val label: String? = null,
    val value: String,
    val path: String? = null,
)
