package app.chat.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * Estado e ações da tela de reclamação. A UI lê o estado único
 * ([ClaimUiState]) por [uiStateFlow] e age pelos métodos públicos.
 */
class ImageChatViewModel : ViewModel() {

    /**
     * This is the only writable state. The UI sees the read-only view below.
     */
    private val uiState = MutableStateFlow(ClaimUiState())

    val uiStateFlow: StateFlow<ClaimUiState> = uiState.asStateFlow()

    var imageId: Int? = null
    var draftText: String? = null

    // Conversa ativa à qual as ações se aplicam; sem ela, essas ações não fazem nada.
    var conversationId: String? = null

    // Falha com HttpException quando a resposta não foi bem-sucedida.
    internal fun requireSuccess(response: Response<*>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    internal fun mlClaimApi() = ApiClient.mlClaim

    // Abre o formulário de recusa em estado de carregamento e carrega seus dados.
    fun openReturnRejection() {
        // Without an active conversation, the form is not opened.
        val conversationId = conversationId ?: return
        val current = uiState.value
        // The form is replaced in its loading state, so a selection from an earlier opening does
        // not survive.
        uiState.value = current.copy(
            returnRejection = ReturnRejectionState(true, null, emptyList(), null, emptyList(), false, false, null),
        )
        viewModelScope.launch { loadReturnRejection(this@ImageChatViewModel, conversationId) }
    }

    fun clearSelection() {
        uiState.value = uiState.value.copy(selection = emptyList())
    }

    fun selectReason(id: String) {
        val current = uiState.value
        val rejection = uiState.value.returnRejection
        // This does nothing while the form is closed, because copying a null form stays null.
        uiState.value = current.copy(returnRejection = rejection?.copy(selectedId = id))
    }

    // Fecha o formulário de recusa.
    fun resetState() {
        uiState.value = uiState.value.copy(returnRejection = null)
    }

    fun refresh() {
        // The property is copied to a local so the null check holds inside the coroutine.
        val imageId = imageId
        if (imageId != null) {
            viewModelScope.launch { loadClaim(this@ImageChatViewModel, imageId) }
        }
    }

    // Executa uma ação por vez; ignora o pedido enquanto outra está em andamento.
    fun runSending(opId: String, action: suspend () -> String) {
        if (uiState.value.actionInFlight) return
        // The flag is set before launching, so a repeat call that arrives before the coroutine
        // starts is dropped.
        uiState.value = uiState.value.copy(actionInFlight = true)
        viewModelScope.launch { runAndReport(this@ImageChatViewModel, action, opId) }
    }

    fun setMessage(text: String?) {
        uiState.value = uiState.value.copy(message = text)
    }

    fun sendImage(mediaType: String, failedMessage: String, clientRequestId: suspend (String) -> Response<*>) {
        // The conversation is captured now, so changing conversationId later does not redirect
        // this send.
        val currentRequest = conversationId ?: return
        // mediaType serves as the operation id.
        runSending(mediaType) {
            claimUploadContinuation(viewModel = this, requestObjectResponse = clientRequestId, path = currentRequest, error = failedMessage)
        }
    }
}
