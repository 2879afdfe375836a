/*
 * Job-creation request body: title is required; type defaults to full_time and openPositions to 1.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateJobBody(
    val title: String,
    val department: String? = null,
    val location: String? = null,
    val type: String = "full_time",
    val description: String? = null,
    val openPositions: Int = 1,
)
