package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

/**
 * Phiên wave pick.
 */
@JsonClass(generateAdapter = true)
data class WavePickSession(
    val id: Int,
    val platform: String? = null,
    val stageCode: String? = null,
    val status: String? = null,
    val startedAt: String? = null,
    val completedAt: String? = null,
)
