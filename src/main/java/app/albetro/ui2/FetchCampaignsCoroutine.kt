/*
 * Wraps the campaign listing so a failure is returned as a Result instead of being thrown.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.MetaAdsCampaignsResponse

internal suspend fun ProspectViewModel.fetchCampaigns(): Result<MetaAdsCampaignsResponse> =
    runCatching { marketingApi.listCampaigns() }
