/*
 * Loads runs for one automation into the view model's runs state. It replaces the list instead of
 * appending to it, and on each attempt records either the new nextBefore or an erro message.
 */
package app.automations.runs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

internal class LoadRunsCoroutine(
    private val viewModel: AutomationsViewModel,
    private val automationId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._runsState.value = viewModel._runsState.value.copy(isLoading = true)
        try {
            // The ALL filter maps to null, so no status is sent, and no search text is used here.
            val response = ApiClient.automations.getAutomationRuns(
                automationId.toLong(),
                viewModel._runsState.value.statusFilter.takeIf { it != AutomationStatusFilter.ALL }?.apiValue,
                null,
                50,
            )
            viewModel._runsState.value = viewModel._runsState.value.copy(
                runs = response.items,
                isLoading = false,
                nextBefore = response.nextBefore,
                erro = null,
                maisErro = null
            )
        } catch (error: Throwable) {
            // On failure the earlier runs and nextBefore stay as they were, and only the loading
            // flag and erro change.
            viewModel._runsState.value = viewModel._runsState.value.copy(
                isLoading = false,
                erro = PorQueFalhou.descrever(error, "carregar o histórico de execuções")
            )
        }
    }

}
