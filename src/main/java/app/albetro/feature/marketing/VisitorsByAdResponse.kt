/*
 * Response holding per-ad visitor rows, a hasUtm flag and a days count.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitorsByAdResponse(
    val rows: List<AdVisitorsRow> = emptyList(),
    val hasUtm: Boolean = false,
    val days: Int = 0,
)
