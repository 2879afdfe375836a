/*
 * Saves customer notices by re-reading the carrier config, merging the edited messages and pending
 * value into it and sending the merge. State shows saving, then success or a described error.
 */
package ui.composable.lambda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private suspend fun saveCustomerNotices(viewModel: ChannelSettingsViewModel, state: LogisticsNotificationsUiState) {
    viewModel._state.value = viewModel._state.value.copy(isSaving = true)
    val result = runCatching {
        // The merge starts from the server's current config, not the one loaded earlier.
        val fresh = ApiClient.logisticsNotifications.getCarrierNotifications()
        val update = NotificationConfigCodec.mergeConfig(fresh, state.messages, viewModel.pendingValue)
        ApiClient.logisticsNotifications.updateCarrierNotifications(update)
        update
    }
    // On failure, messages and hasUnsavedChanges stay unchanged, so the edits are kept.
    result.fold(
        onSuccess = { merged ->
            viewModel.pendingValue = NotificationConfigCodec.parseConfig(map = merged)
            viewModel._state.value = viewModel._state.value.copy(
                messages = viewModel.pendingValue,
                isSaving = false,
                hasUnsavedChanges = false,
                saveSuccess = true,
                noticesError = null
            )
        },
        onFailure = { error ->
            viewModel._state.value = viewModel._state.value.copy(
                isSaving = false,
                noticesError = PorQueFalhou.descrever(error, "salvar os avisos ao cliente")
            )
        }
    )
}
