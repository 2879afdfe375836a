/*
 * Response wrapper holding a single catalog item, read through Moshi.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPeloCodigo(val item: ItemDoCatalogo)
