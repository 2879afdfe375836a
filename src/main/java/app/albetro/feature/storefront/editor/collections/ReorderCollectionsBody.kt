/*
 * Reorder payload wrapping a required, non-null list of ReorderCollectionItem entries.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderCollectionsBody(
    val order: List<ReorderCollectionItem>,
)
