/*
 * Carries the fields a client sends to create a recording rule; unlike the JSON adapter's object,
 * it has no id or createdAt.
 */
package app.albetro.feature.camerarecordingrules

import com.squareup.moshi.JsonClass

/**
 * Properties without defaults are required, and Moshi codegen generates this payload's adapter.
 */
@JsonClass(generateAdapter = true)
data class RecordingRuleCreatePayload(
  val name: String,
  val description: String? = null,
  val enabled: Boolean,
  val priority: Int,
  val triggerKind: String,
  val triggerUserIds: List<String>? = null,
  val triggerSkills: List<String>? = null,
  val triggerWorkcenterIds: List<Long>? = null,
  val triggerOpCodes: List<String>? = null,
  val targetKind: String,
  val targetCameraIds: List<Long>? = null,
  val targetWorkcenterIds: List<Long>? = null,
  val preRollSeconds: Int,
  val postRollSeconds: Int,
  val retentionDaysOverride: Int? = null,
  val tag: String? = null,
)
