/*
 * Wraps an optional list of campaigns that is null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioCampaignsPayload(val campaigns: List<StudioCampaign>? = null)
