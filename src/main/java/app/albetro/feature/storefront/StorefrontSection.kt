/*
 * Holds one storefront section decoded from JSON; only id and type are required, and every other
 * property falls back to a default when absent.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorefrontSection(
    val id: String,
    val type: String,
    val props: Map<String, Any?> = emptyMap(),
    val pageType: String? = null,
    val disabled: Boolean? = null,
    val version: Int? = null,
    val blocks: List<Map<String, Any?>>? = null,
    val tokenOverrides: Map<String, Any?>? = null,
    val customCSS: String? = null
)
