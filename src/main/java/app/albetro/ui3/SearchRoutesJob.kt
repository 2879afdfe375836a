/*
 * Searches campaigns by term, returning any thrown failure inside the Result.
 */
package app.albetro.ui3

suspend fun searchRoutes(repository: Boom9Repository, searchTerm: String) = runCatching { repository.marketingApi.listCampaigns(null, null, null, searchTerm) }
