/*
 * Holds a company list, a total and a hasMore flag, defaulting to empty, 0 and false.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniversalCompaniesResponse(
    val companies: List<UniversalCompany> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
)
