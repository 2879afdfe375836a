/*
 * Acts as the tap callback for the inbox chips, where kind 0 reads the value as a channel id and
 * any other kind reads it as a ConversationFilter. Both paths give haptic feedback when the tap
 * differs from the composed state. They then write the new selection into the view model state and
 * reload, but only if the selection actually changed.
 */
package app.chat.ui

import androidx.compose.runtime.State
import status.HapticFeedbackHelper

class FilterSelectionHandler(
    private val localHapticFeedback: HapticFeedbackHelper,
    private val viewModel: InboxViewModel,
    private val stateFlow: State<InboxUiState>,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val channelId = value as Int
                // The haptic check reads the composed State snapshot, while the change check below
                // reads viewModel.state directly.
                if (channelId != stateFlow.value.activeChannelId) {
                    localHapticFeedback.hapticLongPress()
                }
                val current = viewModel.state.value
                var selected: Int? = channelId
                // With a single channel, tapping the selected one clears the selection
                if (current.whatsappInstances.size <= 1 && current.activeChannelId == channelId) {
                    selected = null
                }
                // Example: with two instances and channel 5 active, tapping 5 keeps 5, so nothing
                // is written or reloaded. With one instance, the same tap yields null and triggers
                // a reload.
                if (selected != current.activeChannelId) {
                    viewModel.state.value = current.copy(activeChannelId = selected)
                    viewModel.reload()
                }
            }
            else -> {
                val filter = value as ConversationFilter
                if (filter != stateFlow.value.activeView) {
                    localHapticFeedback.hapticLongPress()
                }
                val current = viewModel.state.value
                if (current.activeView != filter) {
                    viewModel.state.value = current.copy(activeView = filter)
                    viewModel.reload()
                }
            }
        }
    }
}
