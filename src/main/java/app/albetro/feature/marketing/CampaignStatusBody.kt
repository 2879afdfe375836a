/*
 * Holds one required status string that Moshi reads and writes as JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignStatusBody(val status: String)
