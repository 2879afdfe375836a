/*
 * Keeps the Pix screen's state in one MutableStateFlow, and every method replaces that state with
 * a modified copy. search and submitPix first mark the state as loading, then launch a
 * viewModelScope coroutine whose block object writes the outcome back. selectPix and resetState
 * only rewrite the state.
 */
package app.albetro.finance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.financeiro.FornecedorPix
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BalanceViewModel : ViewModel() {
    /**
     * Created on first use and given this view model.
     */
    val repository: BalanceRepository by lazy { BalanceRepository(this) }
    val _uiState = MutableStateFlow(DestinationCheckState())
    val uiState: StateFlow<DestinationCheckState> = _uiState.asStateFlow()

    var busy = false

    fun search(termo: String) {
        _uiState.value = _uiState.value.copy(termo = termo, buscando = true, resultados = null)
        viewModelScope.launch(block = SearchFlow(this, termo))
    }

    /** Inicia o envio para a fornecedora selecionada, se houver um valor válido. */
    fun submitPix() {
        val state = _uiState.value
        // Does nothing when no supplier is selected or when state.valor() yields null.
        val fornecedora = state.selecionado ?: return
        val valor = state.valor() ?: return
        // Clears the earlier preview, confirmation and warning before loading, so stale data is
        // not shown.
        _uiState.value = state.copy(previa = null, confirmacao = null, carregandoPrevia = true, aviso = null)
        viewModelScope.launch(block = PreviewPixContinuation(this, fornecedora, valor))
    }

    // Usuário escolheu a fornecedora da lista.
    fun selectPix(pix: FornecedorPix) {
        _uiState.value = _uiState.value.copy(selecionado = pix, previa = null, confirmacao = null, aviso = null, erro = null)
    }

    fun resetState() {
        // Starts over from a fresh state but carries over the balance, source account, limits and
        // approval flag.
        _uiState.value = DestinationCheckState(
            saldo = _uiState.value.saldo,
            contaOrigem = _uiState.value.contaOrigem,
            limites = _uiState.value.limites,
            aprovacaoHabilitada = _uiState.value.aprovacaoHabilitada,
        )
    }
}
