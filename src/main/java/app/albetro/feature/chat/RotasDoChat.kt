/*
 * Optional Moshi response model of chat routes, reachable channels and current channel id.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RotasDoChat(
    val routes: List<CanalDaRota>? = null,
    val reachableChannels: List<CanalDaRota>? = null,
    val currentChannelId: Long? = null,
)
