/*
 * JSON body holding a single required archived flag, read and written through Moshi.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArchiveBody(
    val isArchived: Boolean
)
