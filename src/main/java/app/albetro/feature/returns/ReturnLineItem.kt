/*
 * One returned product line; every field is nullable and is null when its JSON key is omitted.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnLineItem(
    val productId: Long? = null,
    val sku: String? = null,
    val name: String? = null,
    val quantity: Double? = null,
    val condition: String? = null,
    val restocked: Boolean? = null,
)
