/*
 * Holds one recorder record read from JSON. Only id and label have no defaults and must be
 * supplied; every other property falls back to null when it is absent.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recorder(
    val id: Long,
    val organizationId: Long? = null,
    val edgeAgentId: Long? = null,
    val label: String,
    val vendor: String? = null,
    val model: String? = null,
    val onvifEndpoint: String? = null,
    val apiEndpoint: String? = null,
    val ddnsHostname: String? = null,
    val channelCount: Int? = null,
    val status: String? = null,
    val firmwareVersion: String? = null,
    val lastSeenAt: String? = null,
    val createdAt: String? = null,
)
