/*
 * Holds a field, an op string and an optional untyped value that defaults to null.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionCondition(
    val field: String,
    val op: String,
    val value: Any? = null,
)
