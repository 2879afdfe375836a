/*
 * Six-field body; message and whatsappAccountId default to null, and the other four must always be
 * supplied.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoDisparo(
    val imageUrl: String,
    val ecommerceProductIds: List<Long>,
    val sinceDays: Int,
    val message: String? = null,
    val recipientCustomerIds: List<Long>,
    val whatsappAccountId: String? = null,
)
