/*
 * Maps JSON through a Moshi-generated adapter: id is required, and every other field defaults to
 * null when absent.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadenceEnrollment(
  val id: Int,
  val cadenceId: Int? = null,
  val dealId: Int? = null,
  val currentStepId: Int? = null,
  val status: String? = null,
  val enrolledAt: String? = null,
  val completedAt: String? = null,
  val exitReason: String? = null,
)
