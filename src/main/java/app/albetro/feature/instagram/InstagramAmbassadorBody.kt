/*
 * Ambassador data whose JSON keys are the plain property names, commissionPct included.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InstagramAmbassadorBody(
  val name: String,
  val instagram: String? = null,
  val tiktok: String? = null,
  val commissionPct: Double,
)
