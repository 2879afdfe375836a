/*
 * Keeps chat attachment UI state in a StateFlow and launches the work that changes it. Callers set
 * chatId or messageId first, because loadChat, loadMessageById and sendAttachment return doing
 * nothing while their id is null. Every change copies the current ClaimUiState and writes it back
 * to stateHolder. stateHolder stays public so top-level helpers can read the receiver and the
 * claim stage. All sends pass through sendWithProgress.
 */
package app.albetro.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class ChatAttachmentViewModel : ViewModel() {

    /**
     * This is a getter, so ApiClient.mlClaim is read again on each access.
     */
    val mlClaimApi get() = ApiClient.mlClaim

    val stateHolder = MutableStateFlow(ClaimUiState())
    val uiState: StateFlow<ClaimUiState> = stateHolder.asStateFlow()


    var chatId: String? = null
    var messageId: Long? = null

    var draftText: String? = null

    /**
     * Any non-2xx response becomes an HttpException, so a failed request stops the send lambda
     * before it returns draftText.
     */
    private fun Response<*>.requireSuccess() {
        if (!isSuccessful) throw HttpException(this)
    }

    fun clearError() {
        stateHolder.value = stateHolder.value.copy(offers = emptyList())
    }

    fun loadChat() {
        val loadChatId = chatId ?: return


        stateHolder.value = stateHolder.value.copy(
            dialog = DialogUiState(true, null, emptyList(), null, emptyList(), false, false, null)
        )
        viewModelScope.launch { LoadRefusalReasons(loadChatId) }
    }

    fun setSelectedItem(id: String){
        stateHolder.value = stateHolder.value.copy(
                dialog = stateHolder.value.dialog?.copy(selectedId = id) )
    }


    fun setReceiver(receiver: String) {
        stateHolder.value = stateHolder.value.copy(receiver = receiver)
    }

    fun resetState() {
        stateHolder.value = stateHolder.value.copy(dialog = null)
    }

    fun loadMessageById() {
        val msgId= messageId ?: return
        viewModelScope.launch { CatalogIconPath(msgId) }

    }

    fun sendAttachment(
        label: String,
        draftText: String,
        request: suspend (String) -> Response<*>
    ) {
        val cid = chatId ?: return
        sendWithProgress(label) {
            request(cid).requireSuccess()
            draftText
        }
    }

    fun sendWithProgress(label: String, call: suspend () -> String) {
        // The flag is set before the launch, so a second call made while it is true returns
        // without starting another send.
        if (stateHolder.value.sending) return
        stateHolder.value = stateHolder.value.copy(sending = true)
        viewModelScope.launch { SendRequestContinuation(call, label) }
    }
}
