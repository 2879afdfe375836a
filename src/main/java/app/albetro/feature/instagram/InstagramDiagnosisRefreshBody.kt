/*
 * Request body carrying a required day count that has no default.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiagnosisRefreshBody(
    val days: Int,
)
