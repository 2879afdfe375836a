/*
 * Carries one required status string, serialised as a single-key JSON object.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaAdsStatusBody(val status: String)
