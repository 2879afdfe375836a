/*
 * Request body holding a required list of column ids, serialized through Moshi.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderColumnsRequest(
    val columnIds: List<Long>,
)
