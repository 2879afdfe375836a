/*
 * Waits 400 ms and then reloads the marketing view model's data.
 */
package app.albetro.ui3

import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
    private val viewModel: MarketingViewModel2
) {
    suspend fun run() {
        delay(400L)
        viewModel.loadData()
    }
}
