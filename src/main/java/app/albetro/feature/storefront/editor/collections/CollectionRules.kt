/*
 * Groups type, matchAll, conditions, customSort and excludeSkus, each nullable and defaulting to
 * null, so any subset of keys parses.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionRules(
    val type: String? = null,
    val matchAll: Boolean? = null,
    val conditions: List<CollectionCondition>? = null,
    val customSort: List<String>? = null,
    val excludeSkus: List<String>? = null,
)
