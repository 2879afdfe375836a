/*
 * Drives a Pix form through one StateFlow: search loads suppliers for a term, selectPix picks one,
 * and approve fetches a preview for that supplier and amount. clearFeedback resets the form. Every
 * change replaces the whole EnviarPixUiState with a copy.
 */
package app.brivovex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDoPreviewPix
import app.albetro.feature.financeiro.FornecedorPix
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PixViewModel : ViewModel() {

    internal val _uiState = MutableStateFlow(EnviarPixUiState())
    val uiState: StateFlow<EnviarPixUiState> = _uiState.asStateFlow()

    private var ativo = false
    private val scope by lazy { viewModelScope }
    private var buscaJob: Job? = null

    fun search(termo: String) {
        _uiState.value = _uiState.value.copy(busca = termo, buscando = true, erroDaBusca = null)
        // Cancelling the previous search stops an older, slower response from overwriting the
        // results for the newest term. The cancelled job rethrows CancellationException instead of
        // recording an error.
        buscaJob?.cancel()
        buscaJob = viewModelScope.launch {
            try {
                val f = ApiClient.financeiro.buscarFornecedoresPix(termo).suppliers
                _uiState.value = _uiState.value.copy(buscando = false, fornecedores = f)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(buscando = false, erroDaBusca = PorQueFalhou.descrever(e, "buscar os fornecedores"))
            }
        }
    }

    fun approve() {
        val atual = _uiState.value
        // Without a chosen supplier or an amount, the call returns and leaves the state unchanged.
        val fornecedor = atual.escolhido ?: return
        val centavos = atual.valorEmCentavos ?: return
        _uiState.value = atual.copy(preview = null, previewDoValor = null, carregandoPreview = true, erroDoPreview = null)
        viewModelScope.launch {
            try {
                val preview = ApiClient.financeiro.previewPix(CorpoDoPreviewPix(fornecedor.id, centavos))
                // previewDoValor records the cents this preview was computed for, because the
                // amount in state may change while the request is running.
                _uiState.value = _uiState.value.copy(carregandoPreview = false, preview = preview, previewDoValor = centavos)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(carregandoPreview = false, erroDoPreview = PorQueFalhou.descrever(e, "conferir o destino"))
            }
        }
    }

    fun selectPix(pix: FornecedorPix) {
        // Clearing the preview and the errors stops a preview built for the previous supplier from
        // showing next to the new one.
        _uiState.value = _uiState.value.copy(
            escolhido = pix, preview = null, previewDoValor = null,
            erroDoPreview = null, erroDoEnvio = null
        )
    }

    fun clearFeedback() {
        val atual = _uiState.value
        // Only these four fields are kept; every other field goes back to its EnviarPixUiState
        // constructor default.
        _uiState.value = EnviarPixUiState(
            fornecedores = atual.fornecedores,
            chatId = atual.chatId,
            contato = atual.contato,
            contatoSemFornecedor = atual.contatoSemFornecedor
        )
    }
}
