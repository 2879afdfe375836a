/*
 * Loads the authority limits for a role editor's kind and subject id into its limits state flow,
 * raising a loading flag for the duration of the API call. A failed call records a described error
 * instead. The view model's loaded flag is set only when the call succeeds. A small class wraps
 * the same load as a suspend function of a coroutine scope, so it can be passed where a scope
 * block is expected.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.AuthorityLimit
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun loadAuthorityLimitsCoroutine(formState: RoleEditorViewModel) {
    val state: MutableStateFlow<AuthorityLimitsUiState> = formState.mutableState
    state.value = state.value.copy(isLoading = true)
    val result: Result<List<AuthorityLimit>> = try {
        val team = ApiClient.team
        val kind: String = formState.kind
        val subjectId: String = formState.subjectId
        Result.success(team.listAuthorityLimits(kind, subjectId))
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val failure: Throwable? = result.exceptionOrNull()
    if (failure == null) {
        // A failed load leaves this flag untouched.
        formState.loaded = true
        state.value = state.value.copy(limits = result.getOrThrow(), isLoading = false)
    } else {
        // Any previously loaded limits stay in place when the call fails.
        state.value = state.value.copy(isLoading = false, error = PorQueFalhou.descrever(failure, "carregar as alçadas"))
    }
}

/**
 * The job that RefreshIfIdleCoroutine launches under this name, written from that caller:
 * loadAuthorityLimitsCoroutine on its view model. The completion the caller passes is not used.
 */
class LoadAuthorityLimitsCoroutine(
    private val viewModel: RoleEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadAuthorityLimitsCoroutine(viewModel)
}
