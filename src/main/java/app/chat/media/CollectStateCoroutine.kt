/*
 * Launches a coroutine in viewModelScope that collects the view model's events into the given
 * helper.
 */
package app.chat.media

import androidx.lifecycle.viewModelScope
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.launch

fun ChatViewModel.collectState(collector: HapticFeedbackHelper) {
    viewModelScope.launch {
        events.collect(collector)
    }
}
