/*
 * Holds channelId, channelType and remoteJid, each nullable with a null default, for generated
 * JSON handling.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanalDaRota(
    val channelId: Long? = null,
    val channelType: String? = null,
    val remoteJid: String? = null
)
