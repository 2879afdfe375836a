/*
 * Holds optional step fields, all defaulting to null, for JSON conversion by a Moshi adapter
 * generated from the annotation.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCadenceStepBody(
    val channel: String? = null,
    val delayDays: Int? = null,
    val delayHours: Int? = null,
    val subject: String? = null,
    val templateContent: String? = null,
    val stepOrder: Int? = null,
)
