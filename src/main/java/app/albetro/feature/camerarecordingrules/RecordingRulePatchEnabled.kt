/*
 * Holds one required Boolean, read and written by RecordingRulePatchEnabledJsonAdapter.
 */
package app.albetro.feature.camerarecordingrules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordingRulePatchEnabled(
  val enabled: Boolean,
)
