/*
 * One entry of a reorder request, naming a collection by its integer id.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderCollectionItem(
    val id: Int,
)
