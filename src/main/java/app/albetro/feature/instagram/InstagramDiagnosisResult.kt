/*
 * Holds an open-ended diagnosis map and a timestamp text, both optional.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiagnosisResult(
    val diagnosis: Map<String, Any?>? = null,
    val generatedAt: String? = null,
)
