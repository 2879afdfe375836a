/*
 * Carries domain status fields read from JSON, where every field is nullable and defaults to null.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainStatusResponse(
    val success: Boolean? = null,
    val hostname: String? = null,
    val status: String? = null,
    val sslStatus: String? = null,
    val cnameTarget: String? = null,
    val instructions: String? = null,
)
