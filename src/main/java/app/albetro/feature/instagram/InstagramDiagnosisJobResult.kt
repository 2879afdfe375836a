/*
 * Wraps an optional diagnosis result under the JSON key data.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiagnosisJobResult(val `data`: InstagramDiagnosisResult? = null)
