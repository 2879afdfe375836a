/*
 * Holds one recruitment candidate as a Moshi-serializable data class: id, name, jobOpeningId and
 * stageId are required, and every other property defaults to null.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Candidate(
    val id: Long,
    val name: String,
    val phone: String? = null,
    val email: String? = null,
    val jobOpeningId: Long,
    val stageId: Long,
    val status: String? = null,
    val aiScore: Int? = null,
    val source: String? = null,
    val aiAnalysis: CandidateAIAnalysis? = null,
    val stabilityScore: Double? = null,
    val currentTitle: String? = null,
    val currentCompany: String? = null,
)
