/*
 * Job opening record: id and title are required, and every other property is nullable and defaults
 * to null when absent.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobOpening(
    val id: Long,
    val title: String,
    val department: String? = null,
    val location: String? = null,
    val status: String? = null,
    val openPositions: Int? = null,
    val filledPositions: Int? = null,
    val pipelineId: Long? = null,
)
