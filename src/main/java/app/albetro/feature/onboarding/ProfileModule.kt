/*
 * Profile module entry: optional show flag and optional modulo string.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileModule(
    val show: Boolean? = null,
    val modulo: String? = null,
)
