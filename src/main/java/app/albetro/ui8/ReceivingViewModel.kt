package app.albetro.ui8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reader.ReaderState
import retrofit2.HttpException

/**
 * ViewModel da tela de recebimento. Hospeda o estado da conferência E a regra que
 * o alimenta (carregar / recarregar / reportar erro).
 */
class ReceivingViewModel : ViewModel() {

    val mutableState = MutableStateFlow(
        ReceivingConferenceUiState(null, false, false, null, emptySet(), false, ReaderState.LENDO)
    )
    val state: StateFlow<ReceivingConferenceUiState> = mutableState.asStateFlow()

    // Garante que a ação inicial seja lançada uma única vez.
    internal var started = false

    /** Id do recebimento pedido por último. Quando o id muda, o aviso de
     *  cancelado no ERP é limpo em [loadReceiving]. null = nenhum carregado. */
    internal var currentReceivingId: Int? = null

    /**
     * Carrega o recebimento. No primeiro uso, lança também
     * [loadConferenceGate].
     */
    fun ensureLoaded(receivingId: Int) {
        // started is set only here. Later calls skip the gate action and only reload.
        if (!started) {
            started = true
            viewModelScope.launch { loadConferenceGate() }
        }
        loadReceiving(receivingId, errorMessage = null)
    }

    /** Limpa o aviso de cancelado no ERP quando o id é DIFERENTE do anterior.
     *  Re-carregar o MESMO id preserva o aviso. */
    fun loadReceiving(receivingId: Int, errorMessage: String?) {
        // A different id clears the warning before the load starts, so LoadReceivingDetail never
        // carries it over to another receiving.
        if (currentReceivingId != receivingId) {
            mutableState.value = mutableState.value.copy(canceledInErp = false)
        }
        currentReceivingId = receivingId
        viewModelScope.launch {
            LoadReceivingDetail(
                viewModel = this@ReceivingViewModel,
                receivingId = receivingId,
                message = errorMessage,
            )()
        }
    }

    /**
     * Mostra o erro de uma ação sobre o recebimento. Respostas 409, 422 e 502
     * recarregam o recebimento levando a mensagem; um 409 com o código
     * RECEBIMENTO_CANCELADO_NO_ERP liga o aviso de cancelado no ERP.
     */
    internal fun reportError(receivingId: Int, error: Throwable, action: String) {
        val httpError = error as? HttpException
        val body = if (httpError != null) {
            // The error body is read once and reused for both the message and the 409 code check.
            // A failed read gives a null body.
            runCatching { httpError.response()?.errorBody()?.string() }.getOrNull()
        } else {
            null
        }
        val message = if (httpError != null) {
            "Não foi possível $action. ${MensagemDoServidor.extrair(body, httpError.code())}"
        } else {
            PorQueFalhou.descrever(error, action)
        }
        var canceledInErp = false
        if (httpError?.code() == 409) {
            val json = runCatching {
                // The body is parsed as a generic JSON object. An absent, empty or non-object body
                // fails inside runCatching and leaves the flag off.
                Moshi.Builder().build()
                    .adapter<Map<String, Any>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                    )
                    .fromJson(body ?: "")
            }.getOrNull()
            if (json != null) {
                // trim tolerates surrounding whitespace. A code that is not a string counts as no
                // match.
                canceledInErp = (json["code"] as? String)?.trim() == "RECEBIMENTO_CANCELADO_NO_ERP"
            }
        }
        // The flag is set before loadReceiving. For the same id it is not cleared, and it survives
        // the reload while the GR stays received/partial.
        if (canceledInErp) {
            mutableState.value = mutableState.value.copy(canceledInErp = true)
        }
        val code = (error as? HttpException)?.code()
        // These codes reload the GR so the error shows next to the server's current state. Any
        // other error only sets the message, without reloading.
        if (code == 409 || code == 422 || code == 502) {
            loadReceiving(receivingId, message)
        } else {
            mutableState.value = mutableState.value.copy(errorMessage = message)
        }
    }

    /** "Conferir": registra o recebimento aberto como recebido ([MarkReceivedTransition]). */
    fun startConference() {
        val id = currentReceivingId ?: return
        viewModelScope.launch { MarkReceivedTransition(this@ReceivingViewModel, id)() }
    }

    /** "Finalizar": conclui a conferência do recebimento aberto ([finalizeConference]). */
    fun finishConference() {
        val id = currentReceivingId ?: return
        viewModelScope.launch { finalizeConference(id) }
    }

    /** Marca o item como conferido, ou desmarca. */
    fun toggleItem(itemId: Int) {
        val s = mutableState.value
        mutableState.value = s.copy(checkedItemIds = if (itemId in s.checkedItemIds) s.checkedItemIds - itemId else s.checkedItemIds + itemId)
    }
}
