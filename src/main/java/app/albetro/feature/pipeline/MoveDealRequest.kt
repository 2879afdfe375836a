/*
 * Holds one required columnId, serialized as a single-field JSON object.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveDealRequest(val columnId: Long)
