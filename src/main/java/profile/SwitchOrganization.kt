/*
 * Switches the session to another organization, then forces a refresh of the current user before
 * clearing the busy flag.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.profile.SwitchOrganizationRequest
import app.albetro.auth.SessionManager
import java.util.concurrent.CancellationException

internal class SwitchOrganization(private val viewModel: ProfileViewModel, private val organizationId: Int) {
    suspend fun execute() {
        val state = viewModel.uiState
        state.value = state.value.copy(isSwitchingOrganization = true, switchOrganizationError = null)
        try {
            // The response is not read; only a thrown exception counts as failure.
            ApiClient.profile.switchOrganization(SwitchOrganizationRequest(organizationId = organizationId))
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being reported as a failure.
            throw e
        } catch (t: Exception) {
            // On failure the busy flag is cleared together with the error, and the early return
            // skips the session refresh.
            state.value = state.value.copy(
                isSwitchingOrganization = false,
                switchOrganizationError = PorQueFalhou.descrever(t, "trocar de organização"),
            )
            return
        }
        // Refresh the session after the switch.
        SessionManager.checkCurrentUser(forceRefresh = true)
        // If the refresh throws, this line is not reached and isSwitchingOrganization stays true.
        state.value = state.value.copy(isSwitchingOrganization = false)
    }
}
