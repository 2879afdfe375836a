/*
 * Request body with two nullable display names and a required flag.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDisplayNamesRequest(
    val displayNameClient: String?,
    val displayNameClientEnabled: Boolean,
    val displayNameInternal: String?,
)
