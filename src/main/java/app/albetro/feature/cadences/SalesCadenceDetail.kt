/*
 * A cadence with its id, name and an optional list of steps.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesCadenceDetail(
    val id: Int,
    val name: String,
    val steps: List<SalesCadenceStep>? = null,
)
