/*
 * Drives an AI chat screen by keeping the whole conversation in one `AiUiState` flow and changing
 * it only through copy-and-replace writes. Messages are built from run steps, which come from a
 * replayed run detail and then a live step stream in `openMission`, or are added locally by
 * `sendMessage`. Local messages also cover welcome, thinking and error bubbles. Every message goes
 * through `upsertMessage`, so a repeated id replaces a bubble in place. `sendMessage` sets the
 * streaming flag and hands the network call to `sendMessageContinuation`. While that flag is set,
 * `resetConversation`, `openMission` and new sends are ignored.
 */
package ai.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiRunStep
import generation.GenerationStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class AiChatViewModel : ViewModel() {
    private val assistantName = "Agente IA"
    private val thinkingText = "Pensando…"

    /**
     * Exposed internally so the top-level continuation functions can read and replace state. The
     * read-only `uiState` below wraps this same flow.
     */
    internal val _state = MutableStateFlow(
        AiUiState(emptyList(), emptyList(), false, null, "", null, false, null, emptyList(), emptyList(), null),
    )
    val uiState: StateFlow<AiUiState> = _state.asStateFlow()

    private val disposables = GenerationStream()
    internal var runId: Int? = null
    private var thinkingStepId: String? = null
    /**
     * Step ids already turned into bubbles. A step that arrives both in the replay and in the live
     * stream is rendered only once.
     */
    private val seenStepIds = mutableSetOf<Int>()
    /**
     * Shared counter for the "local-" and "thinking-" ids, so each id is unique. On a first send,
     * for example, the user bubble gets "local-1" and the placeholder gets "thinking-2".
     */
    internal var nextMessageId = 1
    private var isBusy = false
    private var missionJob: Job? = null

    override fun onCleared() {
        disposables.stop()
    }

    // Remove a mensagem temporaria, mostra o erro e libera a tela.
    internal fun showSendError(tempId: String, message: String) {
        // The placeholder is removed before the error bubble is appended, so the error takes its
        // place at the end of the list.
        removeMessage(tempId)
        upsertMessage(
            AiMessageItem(
                id = "local-${nextMessageId++}",
                text = message,
                isSent = false,
                stepType = "error",
            ),
        )
        _state.value = _state.value.copy(isStreaming = false)
    }

    private fun getAiService() = ApiClient.ai

    /**
     * Turns one backend step into a bubble with the id "step-<id>". A step whose type matches no
     * branch draws nothing, but its id is still recorded as seen.
     */
    fun applyStep(step: AiRunStep) {
        if (step.id in seenStepIds) return
        seenStepIds.add(step.id)
        val createdAt = step.createdAt.orEmpty()
        // The patterns are tried in order, and the first one that parses is used again to get
        // epoch millis. A value with an offset but no fractional seconds fails the first pattern
        // and matches the second. A blank value, or one that no pattern parses, falls back to the
        // current time.
        val timestamp = (
            if (createdAt.isNotBlank()) {
                listOf(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                ).firstOrNull { pattern ->
                    runCatching {
                        SimpleDateFormat(pattern, Locale.US).parse(createdAt) ?: return@runCatching false
                        true
                    }.getOrNull() == true
                }?.let { pattern ->
                    runCatching { SimpleDateFormat(pattern, Locale.US).parse(createdAt)?.time }.getOrNull()
                }
            } else {
                null
            }
            ) ?: System.currentTimeMillis()

        when (step.stepType) {
            "user_command" -> {
                // Plain `content` wins. Otherwise `outputJson["content"]` is used if it is a
                // String. An empty result draws no bubble at all.
                val text = step.content ?: (step.outputJson?.get("content") as? String).orEmpty()
                if (text.isNotEmpty()) {
                    upsertMessage(
                        AiMessageItem(
                            id = "step-${step.id}",
                            text = text,
                            isSent = true,
                            stepType = "user_command",
                            timestamp = timestamp,
                        ),
                    )
                }
            }
            "message" -> {
                val text = step.content ?: (step.outputJson?.get("content") as? String).orEmpty()
                if (text.isNotEmpty()) {
                    upsertMessage(
                        AiMessageItem(
                            id = "step-${step.id}",
                            text = text,
                            isSent = false,
                            stepType = "message",
                            senderName = step.senderName ?: assistantName,
                            timestamp = timestamp,
                            model = step.modelId,
                            tokensIn = step.tokensIn,
                            tokensOut = step.tokensOut,
                            costCents = step.costCents,
                            latencyMs = step.latencyMs,
                        ),
                    )
                }
            }
            "tool_call" -> {
                // The name falls back in order from `toolName`, to `inputJson["name"]`, to the
                // generic "ferramenta".
                val toolName = step.toolName ?: (step.inputJson?.get("name") as? String) ?: "ferramenta"
                // Card amigável da etapa: rotulo humano + status. Fallback "Executou X" se sem rotulo.
                val rotulo = (step.inputJson?.get("rotulo") as? String)?.takeIf { it.isNotBlank() }
                val text = when {
                    // A blank label counts as absent, and the failure suffix is added only to a
                    // label. With label "Buscar" and status "failed" the text is "Buscar ·
                    // falhou". With no label and tool "x" it is "Executou x", whatever the status.
                    rotulo != null -> if (step.status == "failed") "$rotulo · falhou" else rotulo
                    else -> "Executou $toolName"
                }
                upsertMessage(
                    AiMessageItem(
                        id = "step-${step.id}",
                        text = text,
                        isSent = false,
                        stepType = "tool_call",
                        toolName = toolName,
                        timestamp = timestamp,
                    ),
                )
            }
            "error" -> {
                // Error text comes from `content`, then `outputJson["error"]`, then a fixed
                // fallback. Unlike messages, an error step always draws a bubble.
                val text = step.content ?: (step.outputJson?.get("error") as? String) ?: "Erro desconhecido"
                upsertMessage(
                    AiMessageItem(
                        id = "step-${step.id}",
                        text = text,
                        isSent = false,
                        stepType = "error",
                        timestamp = timestamp,
                    ),
                )
            }
        }
    }

    private fun addWelcomeMessage() {
        upsertMessage(
            AiMessageItem(
                id = "welcome",
                text = "Olá! Sou seu assistente de IA. Como posso ajudar?",
                isSent = false,
                stepType = "message",
                senderName = assistantName,
            ),
        )
    }

    internal fun upsertMessage(message: AiMessageItem) {
        val current = _state.value.messages
        val index = current.indexOfFirst { it.id == message.id }
        // Replacing at the found index keeps the bubble's position in the list. A new id is
        // appended at the end.
        val next = if (index >= 0) {
            current.toMutableList().also { list -> list[index] = message }
        } else {
            current + message
        }
        _state.value = _state.value.copy(messages = next)
    }

    fun addMissionCard(missionId: Int) {
        upsertMessage(
            AiMessageItem(
                id = "mission-$missionId",
                text = "Missão #$missionId criada. Acompanhe na aba Atividades.",
                isSent = false,
                stepType = "mission_card",
                missionId = missionId,
            ),
        )
    }

    internal fun removeMessage(id: String) {
        // An empty id is ignored rather than matched against messages.
        if (id.isEmpty()) return
        _state.value = _state.value.copy(messages = _state.value.messages.filterNot { it.id == id })
    }

    private fun updateStepContent(id: String, content: String) {
        if (id.isEmpty()) return
        val current = _state.value.messages
        val index = current.indexOfFirst { it.id == id }
        if (index < 0) return
        val updated = current.toMutableList().also { list -> list[index] = list[index].copy(text = content) }
        _state.value = _state.value.copy(messages = updated)
    }

    fun setInputText(text: String) {
        _state.value = _state.value.copy(input = text)
    }

    fun resetConversation() {
        // Ignored while a send is in flight, so a pending response cannot land in a cleared
        // conversation.
        if (_state.value.isStreaming) return
        missionJob?.cancel()
        // Clearing the seen ids lets a later run reuse step ids. Clearing `runId` and
        // `currentRunId` makes the next send start a new conversation through `sendCommand`.
        seenStepIds.clear()
        thinkingStepId = null
        runId = null
        _state.value = _state.value.copy(
            messages = emptyList(),
            currentRunId = null,
            input = "",
            error = null,
            feedbackRating = null,
            imageProgress = null,
        )
        addWelcomeMessage()
    }

    fun consumePendingAction() {
        // The pending action is read and cleared before it is handled, so each action is consumed
        // at most once.
        val action = AiActionBus.pending.value
        AiActionBus.pending.value = null
        if (action == null) return
        when (action) {
            is ExecuteAction -> {
                // `autoSend` submits the text right away. Otherwise the text is only placed in the
                // input box for the user to edit.
                if (action.autoSend) {
                    sendMessage(action.texto, null)
                } else {
                    setInputText(action.texto)
                }
            }
            is OpenRunAction -> openMission(action.runId)
        }
    }

    fun openMission(runId: Int) {
        if (_state.value.isStreaming) return
        seenStepIds.clear()
        thinkingStepId = null
        this.runId = null
        // The screen is cleared and `currentRunId` is set right away. A send made while loading
        // therefore continues this run.
        _state.value = _state.value.copy(
            messages = emptyList(),
            currentRunId = runId,
            error = null,
            feedbackRating = null,
            imageProgress = null,
        )
        // Any earlier mission load or stream is cancelled, so two runs never write into the same
        // message list.
        missionJob?.cancel()
        missionJob = viewModelScope.launch {
            try {
                val detail = ApiClient.ai.getRunDetail(runId)
                // The seen ids are reset again just before the replay, so every stored step of
                // this run is drawn.
                seenStepIds.clear()
                thinkingStepId = null
                // Null steps are dropped, and the rest are replayed in `stepOrder`, so the bubbles
                // appear in run order whatever order the list arrives in.
                detail.steps
                    ?.filterNotNull()
                    ?.sortedBy { it.stepOrder }
                    ?.forEach(::applyStep)
                // `runId` is assigned only after the replay has finished.
                this@AiChatViewModel.runId = runId
                _state.value = _state.value.copy(
                    currentRunId = runId,
                    error = null,
                    feedbackRating = detail.feedback?.coerceIn(1, 5),
                    imageProgress = null,
                )
                // Live steps go through the same `applyStep`, so any step already drawn by the
                // replay is skipped.
                getAiService().streamSteps(runId).collectEvents { event ->
                    when (event) {
                        is SseStepEvent -> applyStep(event.step)
                        is SseErrorEvent -> {
                            _state.value = _state.value.copy(error = event.error)
                            return@collectEvents
                        }
                        is SseDoneEvent -> return@collectEvents
                        else -> Unit
                    }
                }
            } catch (error: Throwable) {
                // Cancellation from `missionJob?.cancel()` is rethrown, so switching missions
                // shows no error.
                if (error is CancellationException) throw error
                _state.value = _state.value.copy(error = PorQueFalhou.descrever(error, "abrir a missão"))
            }
        }
    }

    fun sendMessage(raw: String, context: String?) {
        val command = raw.trim()
        // Whitespace-only input, or any send while streaming, does nothing.
        if (command.isEmpty() || _state.value.isStreaming) return
        // Confirmacao da geracao de imagem: o token interno nao e texto do usuario —
        // a bolha mostra um rotulo curto e legivel.
        val displayText = when {
            // Internal confirmation tokens are shown as short labels, but `command` itself is
            // still sent unchanged.
            command.startsWith("__confirm_image_batch:") -> "Gerar imagens"
            command.startsWith("__confirm_image:") -> {
                val prompt = runCatching {
                    // The text after the prefix is read as JSON. If it fails to parse or has no
                    // prompt, the plain "Gerar imagem" label is shown. A long prompt is cut to 80
                    // characters.
                    JSONObject(command.removePrefix("__confirm_image:")).optString("prompt")
                }.getOrNull().orEmpty()
                if (prompt.isNotBlank()) "Gerar imagem: ${prompt.take(80)}" else "Gerar imagem"
            }
            else -> command
        }

        upsertMessage(
            AiMessageItem(
                id = "local-${nextMessageId++}",
                text = displayText,
                isSent = true,
                stepType = "user_command",
            ),
        )
        val temporaryId = "thinking-${nextMessageId++}"
        // The placeholder id is remembered, and the continuation receives it so it can remove the
        // placeholder on failure.
        thinkingStepId = temporaryId
        upsertMessage(
            AiMessageItem(
                id = temporaryId,
                text = thinkingText,
                isSent = false,
                stepType = "thinking",
                senderName = assistantName,
            ),
        )
        // Streaming is set before the coroutine starts, so a second tap is rejected by the check
        // above.
        _state.value = _state.value.copy(
            isStreaming = true,
            input = "",
            error = null,
            feedbackRating = null,
            imageProgress = null,
        )

        viewModelScope.launch { sendMessageContinuation(this@AiChatViewModel, command, context, temporaryId) }
    }

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }
}
