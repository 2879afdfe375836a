/*
 * Fetches recent banners with the argument 30 and copies their products and inputs into the given
 * states, treating null lists as empty.
 */
package app.ai

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.ai.BannerRecentInput
import app.albetro.feature.ai.BannerRecentProductRef

private suspend fun bannerRecentJob(
    productsState: MutableState<List<BannerRecentProductRef>>,
    producerState: MutableState<List<BannerRecentInput>>,
    loadState: MutableState<Int>,
) {
    val recentResult = runCatching { ApiClient.ai.getRecentBanners(30) }.getOrNull()
    // A failed fetch returns here and leaves all three states unchanged, including loadState.
    if (recentResult == null) return
    productsState.value = recentResult.products ?: emptyList()
    producerState.value = (recentResult.inputs ?: emptyList())
    // loadState becomes 1 when no products came back, otherwise 0.
    loadState.value = if (productsState.value.isEmpty()) 1 else 0
}
