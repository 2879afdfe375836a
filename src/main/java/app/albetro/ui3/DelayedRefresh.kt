/*
 * Waits 350 ms, then starts a conversation reload in the view model's scope and returns without
 * awaiting it.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delayedRefresh(viewModel: CreativeStudioViewModel) {
    delay(350)
    viewModel.viewModelScope.launch {
        LoadConversations(viewModel, false)
    }
}
