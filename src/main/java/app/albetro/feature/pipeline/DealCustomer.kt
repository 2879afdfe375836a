/*
 * Customer details nested inside a Deal. Every field is nullable and defaults to null, so JSON may
 * omit any key.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealCustomer(
    val id: Long? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val avatarColor: String? = null,
    val source: String? = null,
    val channel: String? = null,
)
