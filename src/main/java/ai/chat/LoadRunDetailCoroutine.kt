/*
 * Loads one run's detail and replays its steps into the message list, adding a mission card and,
 * if still empty, a welcome message; failures become a local error message.
 */
package ai.chat

import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

private suspend fun AiChatViewModel.loadRunDetail(id: Int) {
    runCatching { AiChatViewModel.getAiService(this).getRunDetail(id) }
        .onSuccess { detail ->
            detail.steps.orEmpty().forEach { applyStep(it) }
            detail.missionId?.let { addMissionCard(it) }
            if (_state.value.messages.isEmpty()) addWelcomeMessage()
        }
        .onFailure { err ->
            if (err is CancellationException) throw err
            // Cancellation is rethrown just above, so a cancelled load never adds this error
            // bubble.
            upsertMessage(
                AiMessageItem(
                    id       = "local-${localIdCounter++}",
                    text     = PorQueFalhou.descrever(err, "carregar a conversa"),
                    isUser   = false,
                    stepType = "error",
                )
            )
        }
}
