/*
 * Holds the chat screen's state in one flow and drives it: picking a session, sending a message,
 * changing the MCP profile and going back to the list. Helper classes such as LoadConversations,
 * ApplyDecision and SwitchModel get this view model and write state directly, while the UI reads
 * uiState. Each action updates state at once and then launches its work in viewModelScope.
 * sendMessage and startElapsedTimer share the working flag: startElapsedTimer sets it and runs a
 * ticker until clearPending clears it.
 */
package app.tordavel.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tordavel.TordaVelSendBody
import app.albetro.feature.tordavel.BridgeMcpBody
import app.realtime.NotificationSocket
import chat.Message
import app.pelverix.ui.ErrorMessages
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class TordaVelViewModel : ViewModel() {

    val state: MutableStateFlow<TordaVelUiState> = MutableStateFlow(
        TordaVelUiState(
            emptyList(), true, false, null, emptyList(), false, false, false,
            "Trabalhando…", 0, "", null, null, false,
        ),
    )
    /**
     * Read-only view for the UI; all writes go through state.
     */
    val uiState: StateFlow<TordaVelUiState> = state.asStateFlow()
    /**
     * Set while a ticker coroutine runs, so startElapsedTimer launches at most one at a time.
     */
    var tickerRunning: Boolean = false
    /**
     * Start time for the elapsed count; each startElapsedTimer call resets it, so a running ticker
     * counts from the newest start.
     */
    var startMillis: Long = 0L

    var isStarted: Boolean = false

    val apiOf
        get() = ApiClient.tordaVel

    fun startSession(sessionId: Long) {
        NotificationSocket.setViewingChatId(sessionId)
        // Clears the previous thread, input and error before the new session loads.
        state.value = state.value.copy(
            selectedChatId = sessionId,
            messages = emptyList(),
            loadingThread = true,
            input = "",
            error = null,
            contextWindow = null,
        )
        // Messages and the context window load in separate coroutines, so neither waits for the
        // other.
        viewModelScope.launch { loadMessages(sessionId) }
        refreshSession(sessionId)
    }

    fun loadConversations() {
        // The spinner shows only when there is no list yet; a refresh keeps the old list on
        // screen.
        state.value = state.value.copy(loadingList = state.value.conversations.isEmpty())
        viewModelScope.launch {
            LoadConversations(this@TordaVelViewModel).run()
            // Cleared whether the fetch worked or not, since LoadConversations catches its own
            // failures.
            state.value = state.value.copy(loadingList = false)
        }
    }

    override fun onCleared() {
        // Sai do chat ativo.
        NotificationSocket.setViewingChatId(null)
    }

    /** Volta para a lista de conversas. */
    fun reset() {
        NotificationSocket.setViewingChatId(null)
        // Turns off the working indicator, which also ends the ticker loop.
        clearPending()
        state.value =
            state.value.copy(selectedChatId = null, messages = emptyList(), loadingThread = false)
        loadConversations()
    }

    fun sendMessage(raw: String) {
        val clean = raw.trim()
        val sessionId = state.value.selectedChatId ?: return
        // Blank text or a send in progress is ignored, so only one request is out at a time.
        if (clean.isEmpty() || state.value.sending) return

        // Mostra a mensagem do usuário de imediato (otimista).
        val optimistic = Message(-System.currentTimeMillis(), clean, true, null, null, null, null, null, emptyList())
        state.value = state.value.copy(
            messages = state.value.messages + optimistic,
            sending = true,
            input = "",
            error = null,
        )
        startElapsedTimer("Pensando…")

        viewModelScope.launch {
            runCatching {
                apiOf.sendMessage(sessionId, TordaVelSendBody(clean))
            }.onSuccess {
                // Only sending is cleared here; the working indicator stays on.
                state.value = state.value.copy(sending = false)
            }.onFailure { e ->
                state.value =
                    state.value.copy(sending = false, error = ErrorMessages.describeError("enviar o pedido", e))
                // Stops the timer that startElapsedTimer began.
                clearPending()
            }
        }
    }

    /** Troca o perfil MCP da sessão. */
    fun switchProfile(profile: String) {
        val sessionId = state.value.selectedChatId ?: return
        state.value = state.value.copy(mcpBusy = true)
        viewModelScope.launch {
            runCatching {
                apiOf.updateMcpConfig(sessionId, BridgeMcpBody(profile))
            }.onFailure { e ->
                state.value = state.value.copy(
                    error = PorQueFalhou.descrever(e, "trocar o perfil MCP") ?: state.value.error,
                    mcpBusy = false,
                )
            }.onSuccess {
                state.value = state.value.copy(mcpBusy = false)
            }
            // Runs after either outcome.
            refreshSession(sessionId)
        }
    }

    fun refreshSession(sessionId: Long) {
        viewModelScope.launch { loadContextWindow(sessionId) }
    }

    fun startElapsedTimer(activity: String) {
        startMillis = System.currentTimeMillis()
        state.value = state.value.copy(working = true, workingActivity = activity, workingSeconds = 0)
        // With a ticker already running, only the start time and counter are reset and the same
        // loop keeps counting.
        if (tickerRunning) return
        tickerRunning = true
        // Atualiza os segundos decorridos a cada segundo enquanto estiver trabalhando.
        viewModelScope.launch {
            while (state.value.working) {
                delay(1000)
                // Checked again after the delay so no count is written after clearPending.
                if (!state.value.working) break
                // Example: a start 2500 ms ago gives 2 seconds.
                val seconds = ((System.currentTimeMillis() - startMillis) / 1000).toInt()
                // max keeps the count at 0 if the clock moves back.
                state.value = state.value.copy(workingSeconds = max(0, seconds))
            }
            // Lets the next startElapsedTimer launch a fresh loop.
            tickerRunning = false
        }
    }

    fun clearPending() {
        state.value = state.value.copy(working = false, workingSeconds = 0)
    }
}
