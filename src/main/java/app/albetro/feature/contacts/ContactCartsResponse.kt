/*
 * Wraps an optional list of contact carts; absent means null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactCartsResponse(val carts: List<ContactCart>? = null)
