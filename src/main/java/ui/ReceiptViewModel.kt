/*
 * Holds the screen state for one receipt in a StateFlow, and runs its loading and error handling
 * in viewModelScope. load launches a one-time coroutine on its first call, and every call then
 * goes on to fetchReceipt. Each fetchReceipt records the id and launches a coroutine built from
 * AiSettingsViewModel, passing along a message to keep. handleError turns a failure into a message
 * and flags an ERP cancellation reported in a 409 body. It then either shows the message or
 * fetches the receipt again with it.
 */
package ui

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
import inventory.ui.DoorStatus
import retrofit2.HttpException

class ReceiptViewModel : ViewModel() {
    /**
     * Starts with both nullable fields null, the flags false, an empty list and DoorStatus.LENDO;
     * fetchReceipt and handleError change it only through copy.
     */
    internal val uiState = MutableStateFlow(
        ApiConfig(
            null,
            false,
            false,
            null,
            emptyList(),
            false,
            DoorStatus.LENDO,
        ),
    )
    val state: StateFlow<ApiConfig> = uiState.asStateFlow()
    private var lastReceiptId: Long? = null
    /**
     * Guards the one-time launch in load, so that later calls only fetch again.
     */
    private var loadStarted = false

    fun load(receiptId: Long) {
        if (loadStarted) {
            fetchReceipt(receiptId, preservarMensagem = null)
            return
        }
        loadStarted = true
        viewModelScope.launch(
            block = ComposableSingletons(
                this,
            ),
        )
        fetchReceipt(receiptId, preservarMensagem = null)
    }

    fun fetchReceipt(receiptId: Long, preservarMensagem: String?) {
        val ultimoReceipt = lastReceiptId
        // A different receipt starts without the ERP cancellation block
        if (ultimoReceipt == null || ultimoReceipt != receiptId) {
            uiState.value = uiState.value.copy(recebimentoBloqueadoErpCancelado = false)
        }
        // The id is saved after the check, so the next call compares against it: fetching 7 and
        // then 7 keeps the block flag, while 7 and then 8 clears it.
        lastReceiptId = receiptId
        viewModelScope.launch(
            block = AiSettingsViewModel(
                this,
                receiptId,
                preservarMensagem,
            ),
        )
    }

    fun handleError(
        receiptId: Long,
        t: Throwable,
        operacao: String,
    ) {
        val erro = t as? HttpException
        // A failure while reading the error body becomes null instead of being thrown.
        val erroBody =
            erro?.let { http ->
                runCatching { http.response()?.errorBody()?.string() }.getOrNull()
            }
        val mensagem =
            if (erro != null) {
                "Não foi possível $operacao. ${MensagemDoServidor.extrair(erroBody, erro.code())}"
            } else {
                PorQueFalhou.descrever(t, operacao)
            }
        // True only for a 409 whose JSON body has a string "code" equal to
        // RECEBIMENTO_CANCELADO_NO_ERP after trimming; a missing or unparsable body gives false.
        val bloqueadoErp =
            erro?.code() == 409 && (runCatching {
                Moshi.Builder().build().adapter<Map<String, Any?>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        Any::class.java,
                    ),
                ).fromJson(erroBody ?: "")
            }.getOrNull()?.get("code") as? String)?.trim() == "RECEBIMENTO_CANCELADO_NO_ERP"
        if (bloqueadoErp) {
            // Here the flag is only ever set to true; fetchReceipt clears it when the receipt id
            // changes.
            uiState.value = uiState.value.copy(recebimentoBloqueadoErpCancelado = bloqueadoErp)
        }
        // 409, 422 and 502 reload the receipt and carry the message along
        if (erro?.code() != 409 && erro?.code() != 422 && erro?.code() != 502) {
            uiState.value = uiState.value.copy(erro = mensagem)
        } else {
            // The message travels as preservarMensagem instead of being written to erro here.
            fetchReceipt(receiptId, preservarMensagem = mensagem)
        }
    }
}
