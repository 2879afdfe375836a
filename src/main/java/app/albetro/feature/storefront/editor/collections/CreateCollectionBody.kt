/*
 * JSON model of a new collection: a required name plus optional fields that all default to null.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCollectionBody(
    val name: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val skus: List<String>? = null,
    val rules: CollectionRules? = null,
)
