/*
 * Suspending MarketingViewModel extension whose only step is calling checkCap.
 */
package app.albetro.ui2

private suspend fun MarketingViewModel.CapCheckContinuation()
{
    checkCap()
}
