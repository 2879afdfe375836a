/*
 * Wraps one required isMuted flag; with no default, the JSON must supply it.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MuteBody(val isMuted: Boolean)
