package app.chat.ui

import androidx.compose.runtime.State
import app.haptics.HapticFeedbackHelper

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
                if (channelId != stateFlow.value.selectedChannelId) {
                    localHapticFeedback.performLongPressFeedback()
                }
                val current = viewModel.state.value
                var selected: Int? = channelId
                // With a single channel, tapping the selected one clears the selection
                if (current.channels.size <= 1 && current.selectedChannelId == channelId) {
                    selected = null
                }
                if (selected != current.selectedChannelId) {
                    viewModel.state.value = current.copy(selectedChannelId = selected)
                    viewModel.reload()
                }
            }
            else -> {
                val filter = value as ConversationFilter
                if (filter != stateFlow.value.activeView) {
                    localHapticFeedback.performLongPressFeedback()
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
