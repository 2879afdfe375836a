/*
 * Holds an optional id, name and color, each defaulting to null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerTag(
    val id: Int? = null,
    val name: String? = null,
    val color: String? = null,
)
