/*
 * Turns realtime events into AI run updates on the owning view model, with behaviour picked by
 * kind. Kind 0 retries the failed load and, while a sheet is open and a chat id is known,
 * refetches that chat's AI run. Other kinds turn a run-complete event for the generating run into
 * a result state passed to applyResult.
 */
package app.chat.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AiRunEventCollector(
    private val owner: ChatViewModel2,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
                    0 -> { owner.retryFailedLoad(); if (owner.uiStateFlow.value.activeSheet != null) owner.lastChatId?.let { chatId -> owner.viewModelScope.launch { owner.fetchAiRunById(chatId) } } }

                else -> {
                // The value must be a Pair; anything else fails here.
                val (eventName, data) = value as Pair<String, Map<String, Any?>>
                if (eventName == "ai:run:complete") {
                val runId = (owner.uiStateFlow.value.runState as? GeneratingRunState)?.aiRunId
                        if (runId != null) {
                // The run id may arrive as a number or numeric text: 42 and "42" both match run
                // 42, while "abc" never matches.
                val evRunId = when (val rawRunId = data["runId"]) { is Number -> rawRunId.toInt(); is String -> rawRunId.toIntOrNull(); else -> null }
                val result = if (evRunId == runId) {
                val errorStatus = (data["error"] as? String)?.trim()?.takeIf { it.isNotEmpty() }
                    if (errorStatus != null) {
                        // Only a Boolean true marks a non-blank error as recoverable.
                        if (data["recoverable"] == true) EmptyScheduleState
                    else LoadState(errorStatus)
                    } else {
                        // O evento não traz o link; extrai da lista de steps, do último para o primeiro
                                            @Suppress("UNCHECKED_CAST")
 val imageUrl = (data["steps"] as? List<*>)?.asReversed()
                            ?.firstNotNullOfOrNull { step -> extractImageUrl((step as Map<*, *>)["outputJson"] as? Map<*, *>) }
                        val status = data["status"]

                    when {
                    // A found image link wins over a failed status.
                    imageUrl != null -> ProntaUrl(imageUrl)
                                    status == "failed" -> LoadState("A geração de imagem falhou. Tente gerar novamente.")
                                                else -> EmptyScheduleState
                    }
                    }
                } else null
                        // Also called for another run's event, with a null result.
                        owner.applyResult(runId, result)
                    }
                    }
                }
            }
    }
}
