/*
 * Groups a nullable list of TokenExpiring with a nullable count.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tokens(
    val expiringSoon: List<TokenExpiring>? = null,
    val expiredCount: Int? = null,
)
