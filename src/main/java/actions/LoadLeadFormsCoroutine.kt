package actions

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from SuspendActionEffect's call (declared nowhere): the lead forms' load, launched in the
 * view model's scope. The list from api/lead-forms replaces the one held; a failure keeps it and is
 * worded in error.
 */
class LoadLeadFormsCoroutine(private val viewModel: LeadFormViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        state.value = state.value.copy(isLoading = true, error = null)
        runCatching { ApiClient.leadForms.getLeadForms() }
            .onSuccess { forms -> state.value = state.value.copy(forms = forms, isLoading = false) }
            .onFailure { e -> state.value = state.value.copy(isLoading = false, error = PorQueFalhou.descrever(e, "carregar os formulários")) }
    }
}
