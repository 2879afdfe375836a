/*
 * Holds one camera's identity, placement, recording settings and live-view status as an immutable
 * value decoded from JSON. Only id and label are required; every other property falls back to null
 * when its key is absent.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the JSON adapter at compile time, applying the null defaults for missing
 * keys and failing on a missing id or label.
 */
@JsonClass(generateAdapter = true)
data class Camera(
    val id: Long,
    val organizationId: Long? = null,
    val edgeAgentId: Long? = null,
    val recorderId: Long? = null,
    val channelNumber: Int? = null,
    val label: String,
    val vendor: String? = null,
    val model: String? = null,
    val serial: String? = null,
    val onvifEndpoint: String? = null,
    val recordingMode: String? = null,
    val motionPostRecordSeconds: Int? = null,
    val bitrateKbps: Int? = null,
    val resolution: String? = null,
    val codec: String? = null,
    val audioRecording: Boolean? = null,
    val retentionDays: Int? = null,
    val retentionGbCap: Int? = null,
    val status: String? = null,
    val firmwareVersion: String? = null,
    val lastSeenAt: String? = null,
    val createdAt: String? = null,
    val liveVia: String? = null,
    val liveUnavailable: Boolean? = null,
    val liveUnavailableReason: String? = null,
)
