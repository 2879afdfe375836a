/*
 * Fetches image bytes at path via pendingRequests with a fixed tag.
 */
package app.albetro.ui3

internal suspend fun CreativeReviewViewModel.fetchCreativeImage2(path: String): ByteArray =
    pendingRequests.fetch(path, "creative:image", 90L)
