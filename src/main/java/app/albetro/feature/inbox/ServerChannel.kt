/*
 * Channel record whose id, name and type may each be absent or null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerChannel(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null
)
