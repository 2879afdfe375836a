/*
 * Fetches marketing metrics; any thrown failure is returned inside the Result.
 */
package app.albetro.ui3

suspend fun fetchMetaAdsMetrics(repository: Boom9Repository) = runCatching { repository.marketingApi.getMetrics(30) }
