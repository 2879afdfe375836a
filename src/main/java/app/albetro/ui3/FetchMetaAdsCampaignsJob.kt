/*
 * Lists Meta campaigns; any thrown failure is returned inside the Result.
 */
package app.albetro.ui3

suspend fun fetchMetaAdsCampaigns(repository: Boom9Repository) = runCatching { repository.marketingApi.listMetaCampaigns() }
