package app.albetro.ui3

import app.albetro.core.net.ApiClient

/**
 * Written from its callers (fetchMetaAdsCampaigns, fetchMetaAdsMetrics, searchRoutes), which no file held:
 * the repository that hands them the marketing API.
 */
class Boom9Repository {
    val marketingApi: MarketingApi get() = ApiClient.marketing
}
