/*
 * Holds a required chatId plus three nullable fields defaulting to null, annotated for Moshi
 * adapter generation.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeWorktree(
    val chatId: Long,
    val path: String? = null,
    val sizeBytes: Double? = null,
    val processAlive: Boolean? = null,
)
