/*
 * Runs a suspending block while busyKey holds the loading message, clearing busyKey afterwards
 * either way.
 */
package app.albetro.ui3

class RunWithLoadingCoroutine(
    private val viewModel: CampaignViewModel,
    private val loadingMessage: String,
    private val block: suspend () -> Unit,
    private val errorMessage: String,
) {
    suspend fun run() {
        // Clears any earlier error before the block starts.
        viewModel.state.value = viewModel.state.value.copy(busyKey = loadingMessage, error = null)
        // Success reloads segments; failure stores the fixed error message, not the exception's
        // details.
        runCatching { block() }
            .onSuccess { viewModel.state.value = viewModel.state.value.copy(busyKey = null); viewModel.loadSegments() }
            .onFailure { viewModel.state.value = viewModel.state.value.copy(busyKey = null, error = errorMessage) }
    }
}
