package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega os embaixadores. */
private class AmbassadorsLoader(private val viewModel: RefreshViewModel2) {
    suspend fun invoke() {
        viewModel.state2.value = viewModel.state2.value.copy(ambassadorsLoading = true)
        val embaixadores = try {
            ApiClient.ambassadors.listAmbassadors()
        } catch (t: Throwable) {
            // On failure the previous list is kept; only the loading flag and error change.
            viewModel.state2.value = viewModel.state2.value.copy(ambassadorsLoading = false, ambassadorsError = PorQueFalhou.descrever(t, "carregar os embaixadores"))
            return
        }
        // Success also clears any earlier error.
        viewModel.state2.value = viewModel.state2.value.copy(ambassadors = embaixadores, ambassadorsLoading = false, ambassadorsError = null)
    }
}
