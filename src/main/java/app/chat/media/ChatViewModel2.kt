/*
 * Holds the chat media screen state in one StateFlow and moves it between waiting, content, image
 * and idle phases as results arrive and the user acts. Network follow-ups, such as marking an
 * image seen, polling a waiting id, discarding or confirming content, run as coroutines in
 * viewModelScope and write their results back into _uiState. The generation stream is subscribed
 * on each start, collected by at most one job, and stopped in onCleared.
 */
package app.chat.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import stream.GenerationStream2

class ChatViewModel2 : ViewModel() {
    private var aiJob: Job? = null
    var pendingImageId: Int? = null
    var viewedImageId: Int? = null
    internal val stateHolder = GenerationStream2()
    internal val _uiState = MutableStateFlow(ChatViewModel2UiState())
    val uiState: StateFlow<ChatViewModel2UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { observeImageResults() }
    }

    internal val api get() = ApiClient.chat

    override fun onCleared() {
        stateHolder.stop()
    }

    /**
     * Null and NoOutcome leave the state untouched. An image result also clears notice, then marks
     * that same id as seen in the background.
     */
    fun showResult(id: Int, result: GenerationOutcome?) {
        when (result) {
            null, NoOutcome -> Unit
            is ContentOutcome -> {
                _uiState.value = _uiState.value.copy(phase = ContentPhase(id, result.content))
            }
            is ImageOutcome -> {
                _uiState.value = _uiState.value.copy(phase = ImagePhase(id, result.image), notice = null)
                viewModelScope.launch { markImageSeen(id) }
            }
        }
    }

    /**
     * Acts only while the phase is WaitingPhase. In any other phase it returns without launching
     * anything.
     */
    fun checkPending() {
        val waiting = _uiState.value.phase as? WaitingPhase
        val id = waiting?.id ?: return
        viewModelScope.launch { pollWaiting(id) }
    }

    /**
     * With no image or content phase there is nothing to discard, so the callback runs at once.
     * Otherwise discardResult receives the callback along with the id.
     */
    fun descartar(onDescartada: () -> Unit) {
        val id = when (val phase = _uiState.value.phase) {
            is ImagePhase -> phase.id
            is ContentPhase -> phase.id
            else -> null
        }
        if (id == null) {
            onDescartada()
            return
        }
        viewModelScope.launch { discardResult(id, onDescartada) }
    }

    fun closeContent() {
        val id = (_uiState.value.phase as? ContentPhase)?.id
        if (id != null) {
            viewModelScope.launch { confirmContent(id) }
        }
        // The reset runs synchronously, before the launched confirmContent runs, so the screen
        // goes idle without waiting for the network.
        _uiState.value = _uiState.value.copy(
            phase = IdlePhase(null),
            caption = null,
            attachment = null,
            seenFailure = null,
        )
    }

    fun start() {
        // Runs on every start, even when the collector already exists.
        stateHolder.subscribe("ai")
        // Só uma coleta do stream por view model.
        if (aiJob != null) {
            return
        }
        aiJob = viewModelScope.launch { observeAiState() }
    }
}
