/*
 * Fetches more runs for one automation and appends them to the view model's runs state.
 * isLoadingMore is set while the request runs, and failures go to maisErro, which is kept apart
 * from erro.
 */
package app.automations.runs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

internal class LoadMoreRunsCoroutine(
    private val viewModel: AutomationsViewModel,
    private val automationId: Int,
    private val search: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clears any earlier maisErro so that a retry does not show the old message while it
        // loads.
        viewModel._runsState.value = viewModel._runsState.value.copy(isLoadingMore = true, maisErro = null)
        try {
            val response = ApiClient.automations.getAutomationRuns(
                automationId.toLong(),
                viewModel._runsState.value.statusFilter.takeIf { it != AutomationStatusFilter.ALL }?.apiValue,
                search,
                50,
            )
            // The state is read again after the suspending call, so fields changed in the meantime
            // are kept, and the new items go after the existing ones.
            val current = viewModel._runsState.value
            viewModel._runsState.value = current.copy(
                runs = current.runs + response.items,
                isLoadingMore = false,
                nextBefore = response.nextBefore,
                maisErro = null
            )
        } catch (error: Throwable) {
            viewModel._runsState.value = viewModel._runsState.value.copy(
                isLoadingMore = false,
                maisErro = PorQueFalhou.descrever(error, "carregar mais execuções")
            )
        }
    }

}
