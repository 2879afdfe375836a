/*
 * Carries a connection flag, an optional user name and an optional error, each defaulting to false
 * or null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AttrMetaOAuthStatus(
    val connected: Boolean = false,
    val userName: String? = null,
    val error: String? = null,
)
