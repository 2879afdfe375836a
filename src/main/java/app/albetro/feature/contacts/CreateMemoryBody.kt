/*
 * Moshi JSON model pairing a required customer id with required content text.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMemoryBody(
    val customerId: Int,
    val content: String,
)
