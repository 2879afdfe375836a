/*
 * Holds one pick-list line, where barcode and locationLabel may be absent from JSON and then
 * default to null and an empty string.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickListItem(
    val sku: String,
    val name: String,
    val barcode: String? = null,
    val totalQuantity: Double,
    val locationLabel: String = ""
)
