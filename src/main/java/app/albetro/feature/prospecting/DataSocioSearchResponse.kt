/*
 * Wraps a list of companies; a missing data key yields an empty list.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSocioSearchResponse(
    val data: List<DataSocioCompany> = emptyList()
)
