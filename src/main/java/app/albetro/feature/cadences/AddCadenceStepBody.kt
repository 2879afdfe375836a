/*
 * Holds step fields that Moshi's generated adapter serializes; only subject is optional and
 * defaults to null.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCadenceStepBody(
  val stepOrder: Int,
  val channel: String,
  val delayDays: Int,
  val delayHours: Int,
  val templateContent: String,
  val subject: String? = null,
)
