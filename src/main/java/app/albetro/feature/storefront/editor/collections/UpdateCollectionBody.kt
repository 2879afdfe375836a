/*
 * Holds the editable collection fields (name, description, image, SKUs, rules) as a Moshi-adapted
 * update body.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so callers set only the fields they change.
 */
@JsonClass(generateAdapter = true)
data class UpdateCollectionBody(
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val skus: List<String>? = null,
    val rules: CollectionRules? = null,
)
