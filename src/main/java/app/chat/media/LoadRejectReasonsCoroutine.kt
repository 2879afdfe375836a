/*
 * Fetches the rejection reasons for a chat and stores either the list sorted by code or a failure
 * text in the current refusal.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou

internal suspend fun RefusalViewModel.loadRejectReasonsCoroutine(chatId: String) {
        val result = runCatching { repository.rejectReasons(chatId) }
        // Read after the fetch returns, so the merge uses the latest state.
        val state = _uiState.value
        _uiState.value = state.copy(
            refusal = state.refusal?.copy(
                reasons = result.getOrNull()?.sortedBy { it.code },
                failedToLoadReasons = result.exceptionOrNull()
                    ?.let { PorQueFalhou.descrever(it, "carregar os motivos da recusa") },
            ),
        )
    }
