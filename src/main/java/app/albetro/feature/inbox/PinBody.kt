/*
 * Request body holding a single pin flag, serialized through Moshi's annotation-driven adapter.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinBody(val isPinned: Boolean)
