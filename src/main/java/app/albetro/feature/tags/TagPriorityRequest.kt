/*
 * Moshi-serializable request body holding one list of Long ids, tagPriority.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagPriorityRequest(val tagPriority: List<Long>)
