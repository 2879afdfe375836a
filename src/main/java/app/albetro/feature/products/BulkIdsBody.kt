/*
 * Holds a required list of integer ids, serialized through Moshi.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkIdsBody(
    val ids: List<Int>,
)
