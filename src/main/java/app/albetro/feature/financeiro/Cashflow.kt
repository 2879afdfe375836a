/*
 * Holds cashflow settings; absent JSON keys take the defaults declared here.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cashflow(
  val horizonDays: Int = 7,
  val overlapWarning: Boolean = false,
  val negativeDay: String? = null,
)
