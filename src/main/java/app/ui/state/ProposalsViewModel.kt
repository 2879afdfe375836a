/*
 * Loads the proposals list into one ProposalsUiState flow and updates it as status changes and
 * dialogs happen. reloadProposals and fetchProposals both ask the API for 50 proposals with the
 * current query, where a blank query is sent as null. updateProposalStatus sends the change, then
 * refreshes the list before calling onSuccess. Messages are kept apart: error comes from reloads,
 * aviso from status updates, and erroDoFormulario from SaveProposalAction, which writes _uiState
 * directly.
 */
package app.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.proposals.ProposalStatusBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Carrega e mantém a lista de propostas.
 * Busca com query na API.
 */
class ProposalsViewModel : ViewModel() {

    /**
     * Public so SaveProposalAction can write to it. The state starts with an empty list, zero, a
     * blank string, the ALL filter, and false or null for the rest.
     */
    val _uiState = MutableStateFlow(ProposalsUiState(emptyList(), 0, "", ProposalStatusFilter.ALL, false, null, null, null, false, null, null, null, null))
    val uiState: StateFlow<ProposalsUiState> = _uiState.asStateFlow()
    /**
     * Only reloadProposals is tracked here, so a new reload cancels the one before it; status
     * updates and fetchProposals are not tracked.
     */
    private var loadJob: Job? = null

    fun reloadProposals() {
        // Cancelling first stops an older response from overwriting a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            runCatching {
                // The query is read when the request runs, not when the reload was asked for.
                val response = ApiClient.proposals.listProposals(50, null, _uiState.value.query.ifBlank { null })
                val list = response.data ?: emptyList()
                // If the server leaves total out, the list size is used instead, so 12 returned
                // items and a null total give 12.
                val total = response.total ?: list.size
                _uiState.value = _uiState.value.copy(
                    proposals = list,
                    total = total,
                    isLoading = false,
                    error = null
                )
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Only failures that are not cancellations get here, so a reload cancelled by a
                // newer one shows no error.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = app.albetro.core.net.PorQueFalhou.descrever(e, "carregar as propostas")
                )
            }
        }
    }

    fun updateProposalStatus(
        proposalId: Int,
        body: ProposalStatusBody,
        action: String,
        onSuccess: (Proposal) -> Unit,
        onError: (String) -> Unit
    ) {
        // Cleared right away, before the coroutine starts, so an old warning disappears at once.
        _uiState.value = _uiState.value.copy(aviso = null)
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            runCatching {
                ApiClient.proposals.updateProposalStatus(proposalId, body)
            }.onSuccess { detail ->
                _uiState.value = _uiState.value.copy(isSaving = false)
                // fetchProposals suspends, so the list is refreshed before onSuccess runs, and its
                // failures are ignored, so onSuccess still runs.
                fetchProposals { }
                onSuccess(detail)
            }.onFailure { e ->
                val msg = PorQueFalhou.descrever(e, action)
                // The same text goes to aviso and to onError.
                _uiState.value = _uiState.value.copy(isSaving = false, aviso = msg)
                onError(msg)
            }
        }
    }

    /** Falhas na busca são ignoradas; onDone é chamado sempre. */
    suspend fun fetchProposals(onDone: () -> Unit) {
        // Uses the same query and page size as reloadProposals but leaves isLoading and error as
        // they are.
        val q = _uiState.value.query.ifBlank { null }
        runCatching { ApiClient.proposals.listProposals(50, null, q) }
            .onSuccess { response ->
                val list = response.data ?: emptyList()
                _uiState.value = _uiState.value.copy(
                    proposals = list,
                    total = response.total ?: list.size
                )
            }
        // Runs after both success and failure.
        onDone()
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun closeStatusDialog() {
        // All four dialog fields are reset together, so reopening the dialog starts with no
        // leftover target, status or reason.
        _uiState.value = _uiState.value.copy(
            statusTarget = null,
            isSaving = false,
            pendingStatus = null,
            statusReason = null
        )
    }

    /**
     * Clears only erroDoFormulario; error has clearError, and aviso is reset when a status update
     * starts.
     */
    fun clearMessages() {
        _uiState.value = _uiState.value.copy(erroDoFormulario = null)
    }

}
