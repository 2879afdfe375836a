/*
 * Fetches the user's organizations and publishes them through the profile UI state; the
 * continuation class just runs that loader as its execute step.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

internal class LoadOrganizationsContinuation(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : ProfileCoroutine() {
    override suspend fun execute() = viewModel.runLoadOrganizations()
}

internal suspend fun ProfileViewModel.runLoadOrganizations() {
    // O carregamento das organizações tem estado próprio (isLoadingOrgs/orgsError);
    // uma falha aqui vai para orgsError.
    _uiState.value = _uiState.value.copy(isLoadingOrgs = true)
    try {
        val response = ApiClient.profile.getUserOrganizations()
        // Success replaces the list and clears orgsError, which otherwise keeps its old value
        // while the reload runs.
        _uiState.value = _uiState.value.copy(
            isLoadingOrgs = false,
            organizations = response.organizations,
            orgsError = null,
        )
    } catch (e: CancellationException) {
        // Caught before the generic handler, so cancellation propagates instead of becoming an
        // error.
        throw e
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoadingOrgs = false,
            orgsError = PorQueFalhou.descrever(e, "carregar suas organizações"),
        )
    }
}
