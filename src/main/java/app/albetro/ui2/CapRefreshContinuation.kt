/*
 * Suspending MarketingViewModel extension whose only step is calling loadActionQueue.
 */
package app.albetro.ui2

private suspend fun MarketingViewModel.CapRefreshContinuation()
{
    loadActionQueue()
}
