/*
 * Channel record read from JSON: a required integer id plus optional name, type and color.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    val id: Int,
    val name: String? = null,
    val type: String? = null,
    val color: String? = null
)
