/*
 * Turns the UI state into LazyListScope builder lambdas: one shows conversations as MessageBubble
 * rows that open on click, the other shows messages as PlanCard rows whose three actions go back
 * to the view model.
 */
package app.tordavel.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object LazyColumnContent {
    fun conversationsContent(tordaVelUiState: TordaVelUiState, vm: TordaVelViewModel): (LazyListScope) -> Unit {
        return { lazyListScope: LazyListScope ->
            val conversations = tordaVelUiState.conversations
            // Keying by id keeps each row's state with its item as the list changes; ids must be
            // unique, since Compose throws on duplicate keys.
            lazyListScope.items(
                conversations,
                key = { it.id },
            ) { conv ->
                MessageBubble(
                    conv,
                    { vm.openConversation(conv) }
                )
            }
        }
    }

    fun messagesContent(tordaVelUiState2: TordaVelUiState, vm2: TordaVelViewModel): (LazyListScope) -> Unit {
        return { lazyListScope2: LazyListScope ->
            val messages = tordaVelUiState2.messages
            lazyListScope2.items(
                messages,
                key = { it.id },
            ) { msg ->
                PlanCard(msg, { id: Long ->
                    vm2.viewModelScope.launch {
                        // Launched in viewModelScope, so the work outlives this row leaving the
                        // screen and is cancelled only when the view model is cleared.
                        app.tordavel.ui.ApproveSessionContinuation(id)
                    }
                }, { id: Long ->
                    vm2.viewModelScope.launch {
                        app.tordavel.ui.ApplyDecision(id)
                    }
                }, { name: String ->
                    vm2.sendMessage(name)
                })
            }
        }
    }
}
