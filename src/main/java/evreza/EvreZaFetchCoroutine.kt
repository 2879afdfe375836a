/*
 * Marks the view model as loading and clears any old error, asks the templates API for the current
 * status filter, then swaps in the templates or a described error. Cancellation passes through
 * untouched.
 */
package evreza

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

/** Loads the templates of the chosen status; an answer without success means no official API account. */
internal suspend fun evreZaFetchCoroutine(viewModel: EvreZaViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, loadError = null)
    val state = viewModel.uiState.value
    viewModel.uiState.value = try {
        val response = ApiClient.whatsAppTemplates.listTemplates(state.statusFilter.name)
        // semContaApi is set only when success is exactly false; the templates are taken as
        // returned.
        viewModel.uiState.value.copy(templates = response.templates, isLoading = false, semContaApi = response.success == false)
    } catch (e: CancellationException) {
        // Rethrown so a cancelled load is not shown as a load error.
        throw e
    } catch (e: Throwable) {
        viewModel.uiState.value.copy(isLoading = false, loadError = PorQueFalhou.descrever(e, "carregar os templates"))
    }
}
