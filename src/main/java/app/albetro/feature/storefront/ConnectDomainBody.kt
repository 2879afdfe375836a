/*
 * JSON body holding the single required hostname string to connect.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectDomainBody(
    val hostname: String,
)
