/*
 * Loads recent banner data into the product and input lists and picks the starting tab. A failed
 * call is swallowed and leaves all three states unchanged.
 */
package ai.chat

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.ai.BannerRecentInput
import app.albetro.feature.ai.BannerRecentProductRef

internal suspend fun loadBannerRecent(
    searchQuery: MutableState<List<BannerRecentProductRef>>,
    catalogIntent: MutableState<List<BannerRecentInput>>,
    creativeTab: MutableState<Int>,
) {
    runCatching { ApiClient.ai.getRecentBanners(30) }.getOrNull()?.let {
        searchQuery.value = it.products.orEmpty()
        catalogIntent.value = it.inputs.orEmpty()
        // Tab 1 when no recent products came back, otherwise tab 0.
        creativeTab.value = if (searchQuery.value.isEmpty()) 1 else 0
    }
}
