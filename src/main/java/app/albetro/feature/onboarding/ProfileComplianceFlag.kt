/*
 * Compliance flag: optional description and optional list of source strings.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileComplianceFlag(
    val description: String? = null,
    val sources: List<String>? = null,
)
