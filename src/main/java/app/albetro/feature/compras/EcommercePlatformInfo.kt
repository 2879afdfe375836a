/*
 * Describes an ecommerce platform read from JSON: a required id plus optional name, category, auth
 * type and flags.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommercePlatformInfo(
    val id: String,
    val name: String? = null,
    val category: String? = null,
    val authType: String? = null,
    val configured: Boolean = false,
    val hasOAuth: Boolean? = null,
)
