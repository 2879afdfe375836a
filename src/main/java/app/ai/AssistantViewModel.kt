/*
 * Holds the AI chat screen's state in one StateFlow and turns server runs into chat bubbles. User
 * input goes through sendMessage, which shows the user's text and a thinking placeholder, then
 * starts or continues a run on the server. Opening an existing run instead loads its steps through
 * loadRunDetail and appendRunStep. Every change to the message list passes through upsertMessage
 * or removeMessage, which emit a new list keyed by message id. seenStepIds, nextLocalId and
 * missionJob are shared by these paths, and startNewChat and openMission reset them.
 */
package app.ai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiContinueBody
import app.albetro.feature.ai.AiRunStep
import app.albetro.feature.ai.AiSendCommandBody
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import stream.StreamConnection

/**
 * Estado e eventos do chat de IA.
 */
class AssistantViewModel : ViewModel() {

    private var isLoadingRun = false
    /**
     * Closed in onCleared when the ViewModel is discarded.
     */
    private val disposables = StreamConnection()
    /**
     * Run id returned by the last successful send; cleared when a chat is reset or a send fails.
     */
    private var activeRunId: Long? = null
    /**
     * Id of the thinking placeholder added by the latest send; reset with the chat.
     */
    private var thinkingMessageId: String? = null
    /**
     * Loading job of the run opened by openMission; cancelled before another run is opened or a
     * new chat starts.
     */
    private var missionJob: Job? = null

    private val _uiState = MutableStateFlow(AiUiState(emptyList(), emptyList(), false, null, "", null, false, null, emptyList(), emptyList(), null))
    val uiState: StateFlow<AiUiState> = _uiState.asStateFlow()

    /**
     * Step ids already turned into messages, so a step delivered twice adds no second bubble;
     * cleared whenever the message list is emptied.
     */
    private val seenStepIds = mutableSetOf<Long>()
    /**
     * Shared by user, thinking and error bubbles; each use advances it, so these ids stay unique
     * for the ViewModel's life.
     */
    private var nextLocalId = 1  // Para mensagens locais (como "pensando...")

    private val thinkingText = "Pensando\u2026"
    private val assistantName = "Agente IA"

    private val api get() = ApiClient.ai

    override fun onCleared() {
        disposables.close()
    }

    fun setInputText(text: String) {
        _uiState.value = _uiState.value.copy(input = text)
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    /**
     * Reads and clears the shared pending action before dispatching it, so the same action is
     * handled once; nothing happens when none is pending.
     */
    fun consumePendingAction() {
        val action = StorefrontAssistant.pendingAction.value ?: return
        StorefrontAssistant.pendingAction.value = null
        when (action) {
            is OpenRunAction -> openMission(action.runId)
            is Executar -> {
                // With autoSend the text is sent at once; otherwise it only fills the input for
                // the user to edit.
                if (action.autoSend) sendMessage(action.texto)
                else setInputText(action.texto)
            }
        }
    }
    /**
     * Ignored while a reply is streaming. Clearing seenStepIds lets the steps of a run show again
     * if it is reopened, and the welcome bubble is added back after the list is emptied.
     */
    fun startNewChat() {
        if (_uiState.value.isStreaming) return
        missionJob?.cancel()
        seenStepIds.clear(); thinkingMessageId = null; activeRunId = null
        _uiState.value = _uiState.value.copy(messages = emptyList(), currentRunId = null, input = "", error = null, feedbackRating = null, imageProgress = null)
        showWelcome()
    }

    /**
     * Ignored while streaming. The list is cleared and currentRunId set first, then any earlier
     * load is cancelled and the steps of runId are fetched into the empty list.
     */
    fun openMission(runId: Long) {
        if (_uiState.value.isStreaming) return
        seenStepIds.clear(); thinkingMessageId = null; activeRunId = null
        _uiState.value = _uiState.value.copy(messages = emptyList(), currentRunId = runId, error = null, feedbackRating = null, imageProgress = null)
        missionJob?.cancel()
        missionJob = viewModelScope.launch { loadRunDetail(runId) }
    }

    private suspend fun loadRunDetail(runId: Long) {
        // A CancellationException is rethrown so that a load cancelled by openMission or
        // startNewChat ends quietly instead of showing an error bubble; other failures become an
        // error message.
        runCatching { api.getRunSteps(runId) }
            .onSuccess { steps -> steps.forEach { appendRunStep(it) } }
            .onFailure { e -> if (e is CancellationException) throw e; showError("", PorQueFalhou.descrever(e, "carregar a miss\u00e3o")) }
    }

    fun sendMessage(raw: String, mode: String? = null) {
        val text = raw.trim(); if (text.isEmpty()) return
        if (_uiState.value.isStreaming) return
        // Confirmation commands get a readable label, while the full text is still sent to the
        // API; for a single image the JSON prompt is shown cut to 80 characters, and bad JSON or a
        // blank prompt falls back to the plain label.
        val displayText = if (text.startsWith("__confirm_image_batch:")) "Gerar imagens"
            else if (text.startsWith("__confirm_image:")) { val p = text.removePrefix("__confirm_image:"); runCatching { JSONObject(p).optString("prompt") }.getOrDefault("").let { if (it.isNotBlank()) "Gerar imagem: ${it.take(80)}" else "Gerar imagem" } }
            else text
        // Each send takes two local ids: with nextLocalId at 1, the user bubble is local-1, the
        // placeholder is thinking-2, and the counter ends at 3.
        upsertMessage(ChatMessage(id = "local-${nextLocalId++}", text = displayText, isUser = true, stepType = "user_command"))
        val tid = "thinking-${nextLocalId++}"; thinkingMessageId = tid
        upsertMessage(ChatMessage(id = tid, text = thinkingText, isUser = false, stepType = "thinking", senderName = assistantName))
        _uiState.value = _uiState.value.copy(isStreaming = true, input = "", error = null, feedbackRating = null, imageProgress = null)
        // On failure the placeholder is replaced by an error bubble and isStreaming is cleared, so
        // the user can send again.
        viewModelScope.launch { runCatching {
            // An existing run is continued; otherwise a new one is started and its id becomes
            // currentRunId.
            val rid = _uiState.value.currentRunId
            val id = if (rid != null) api.continueRun(rid, AiContinueBody(text, mode)).resolvedRunId
                else api.sendCommand(AiSendCommandBody(text, mode)).resolvedRunId
            activeRunId = id
            // currentRunId is only filled if it is still null when the response arrives, so a run
            // opened in the meantime keeps its id.
            if (_uiState.value.currentRunId == null) _uiState.value = _uiState.value.copy(currentRunId = id)
        }.onFailure { e -> removeMessage(tid); upsertMessage(ChatMessage(id = "local-${nextLocalId++}", text = PorQueFalhou.descrever(e, "enviar a mensagem"), isUser = false, stepType = "error")); _uiState.value = _uiState.value.copy(isStreaming = false); activeRunId = null
        } }
    }

    /**
     * Keyed by mission id, so adding the same mission twice updates one card.
     */
    fun addMissionCard(missionId: Long) {
        upsertMessage(ChatMessage(id = "mission-$missionId", text = "Missão #$missionId criada. Acompanhe na aba Atividades.", isUser = false, stepType = "mission_card", missionId = missionId))
    }

    /**
     * Empty or unknown ids change nothing. The message is rebuilt with the new text and the other
     * listed fields carried over, keeping its place in the list.
     */
    fun updateMessage(id: String, text: String) {
        if (id.isEmpty()) return; val c = _uiState.value.messages.toMutableList(); val o = c.indexOfFirst { it.id == id }
        if (o >= 0) { val m = c[o]; c[o] = ChatMessage(id = m.id, text = text, isUser = m.isUser, stepType = m.stepType, senderName = m.senderName, timestamp = m.timestamp, toolName = m.toolName, missionId = m.missionId, modelId = m.modelId, tokensIn = m.tokensIn, tokensOut = m.tokensOut, costCents = m.costCents, latencyMs = m.latencyMs); _uiState.value = _uiState.value.copy(messages = c) }
    }

    /**
     * Removes the given placeholder, appends the message as an error bubble and ends streaming.
     */
    private fun showError(thinkingId: String, message: String) {
        removeMessage(thinkingId)
        upsertMessage(ChatMessage(id = "local-${nextLocalId++}", text = message, isUser = false, stepType = "error"))
        _uiState.value = _uiState.value.copy(isStreaming = false)
    }

    private fun removeMessage(id: String) {
        if (id.isEmpty()) return
        val current = _uiState.value.messages.filter { it.id != id }
        _uiState.value = _uiState.value.copy(messages = current)
    }

    /**
     * Duplicate step ids are skipped. The timestamp comes from the first listed ISO 8601 pattern
     * that parses createdAt, with fractional-second forms tried first; a null, blank or unparsable
     * value falls back to the current time. Bubbles are keyed "step-<id>", so step 42 becomes
     * step-42 and never clashes with local ids.
     */
    private fun appendRunStep(step: AiRunStep) {
        if (step.id in seenStepIds) return
        seenStepIds.add(step.id)

        // Parse createdAt to timestamp
        val ts = step.createdAt?.takeIf { it.isNotBlank() }?.let { dateStr ->
            // Try multiple ISO 8601 formats
            listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ).firstNotNullOfOrNull { pattern ->
                runCatching { SimpleDateFormat(pattern, Locale.US).parse(dateStr) }.getOrNull()
            }
        }?.time ?: System.currentTimeMillis()

        // Only the four step types below make bubbles; any other type is recorded as seen but
        // shows nothing.
        when (step.stepType) {
            "user_command" -> {
                // Text comes from content, else from the content string in outputJson; an empty
                // result adds no bubble.
                val text = step.content ?: (step.outputJson?.get("content") as? String) ?: ""
                if (text.isNotEmpty()) upsertMessage(ChatMessage(id = "step-${step.id}", text = text, isUser = true, stepType = "user_command", timestamp = ts))
            }
            "message" -> {
                val text = step.content ?: (step.outputJson?.get("content") as? String) ?: ""
                // Sender falls back to the assistant name; model, token, cost and latency fields
                // are passed through unchanged.
                if (text.isNotEmpty()) upsertMessage(ChatMessage(id = "step-${step.id}", text = text, isUser = false, stepType = "message", senderName = step.senderName ?: assistantName, timestamp = ts, modelId = step.modelId, tokensIn = step.tokensIn, tokensOut = step.tokensOut, costCents = step.costCents, latencyMs = step.latencyMs))
            }
            "tool_call" -> {
                // The tool name falls back from toolName to the name in inputJson, then to a
                // generic label.
                val toolName = step.toolName ?: (step.inputJson?.get("name") as? String) ?: "ferramenta"
                val rotulo = (step.inputJson?.get("rotulo") as? String)?.takeIf { it.isNotBlank() }
                val sucesso = step.status != "failed"
                val semRotulo = "Executou $toolName"
                // Without a rotulo the text is "Executou <tool>" whatever the status; with one, a
                // failed step appends " · falhou", as in "Buscar · falhou". Any status other than
                // failed counts as success.
                val displayText = if (rotulo == null) semRotulo else if (!sucesso) "$rotulo \u00b7 falhou" else rotulo
                upsertMessage(ChatMessage(id = "step-${step.id}", text = displayText, isUser = false, stepType = "tool_call", toolName = toolName, timestamp = ts))
            }
            "error" -> {
                // Unlike the other types, an error step always makes a bubble, using a generic
                // text when none is given.
                val text = step.content ?: (step.outputJson?.get("error") as? String) ?: "Erro desconhecido"
                upsertMessage(ChatMessage(id = "step-${step.id}", text = text, isUser = false, stepType = "error", timestamp = ts))
            }
        }
    }

    /**
     * Replacing by id keeps the message's place in the list; a new id goes to the end. A fresh
     * list is emitted each time, so the StateFlow holds a new value.
     */
    private fun upsertMessage(message: ChatMessage) {
        val current = _uiState.value.messages.toMutableList()
        val index = current.indexOfFirst { it.id == message.id }
        if (index >= 0) current[index] = message else current.add(message)
        _uiState.value = _uiState.value.copy(messages = current)
    }


    /**
     * Fixed id, so calling this twice keeps a single welcome bubble.
     */
    private fun showWelcome() {
        upsertMessage(ChatMessage(id = "welcome", text = "Ol\u00e1! Sou seu assistente de IA. Como posso ajudar?", isUser = false, stepType = "message", senderName = assistantName))
    }
}
