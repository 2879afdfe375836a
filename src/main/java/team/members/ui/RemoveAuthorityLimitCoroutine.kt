/*
 * Deletes one authority limit through the API and marks the given draft kind as saving while the
 * call runs. On success the limit is dropped from the local list by id without a reload. On
 * failure the list is kept and a described error is stored, and in both cases the saving marker is
 * cleared.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.AuthorityLimit
import app.team.ui.AuthorityDraft
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun removeAuthorityLimitCoroutine(formState: RoleEditorViewModel, savingKind: AuthorityDraft, authorityLimit: AuthorityLimit) {
    val state: MutableStateFlow<AuthorityLimitsUiState> = formState.mutableState
    state.value = state.value.copy(savingKind = savingKind)
    val result: Result<Unit> = try {
        ApiClient.team.deleteAuthorityLimit(authorityLimit.id)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val failure: Throwable? = result.exceptionOrNull()
    if (failure == null) {
        // The list is read from state.value after the delete returns, so changes made to it during
        // the call are kept.
        state.value = state.value.copy(limits = state.value.limits.filter { it.id != authorityLimit.id }, savingKind = null)
    } else {
        state.value = state.value.copy(savingKind = null, error = PorQueFalhou.descrever(failure, "remover a alçada"))
    }
}
