package compras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Estado e ações da aba Compras: resumo de compras, ERP conectado e
 * listas paginadas por aba.
 */
class ComprasViewModel : ViewModel() {
    private val _state = MutableStateFlow(
        ComprasUiState(
            null, ComprasTab.PURCHASE_ORDERS, "", emptyList(), emptyList(), emptyList(), emptyList(),
            0, 0, 0, 0, null, null, null, null, null, false, false, false, false, false,
            null, emptyMap(), null, emptySet(),
        )
    )
    val state: StateFlow<ComprasUiState> = _state.asStateFlow()

    private var loadJob: Job? = null
    private var pendingLoads = 0
    private var pendingOperations = 0
    private var pendingMutations = 0
    private var refreshCount = 0
    private var loadingJob = false
    private val pageLimit = 50

    /** Procura a primeira loja marcada como ERP e com status "connected". */
    private suspend fun loadConnectedErp() {
        runCatching { ApiClient.ecommerceStores.listStores(0) }
            .onSuccess { stores ->
                val value = _state.value
                // Only the first store that is both ERP and connected counts. If none matches,
                // erpPlatform becomes null without an error.
                val erp = stores.firstOrNull { it.isErp == true && it.status == "connected" }
                _state.value = value.copy(connectedErpPlatform = erp?.platform, erroDoErp = null)
            }
            .onFailure { e ->
                _state.value = _state.value.copy(
                    connectedErpPlatform = null,
                    erroDoErp = PorQueFalhou.descrever(e, "verificar o ERP conectado"),
                )
            }
    }

    private suspend fun loadPurchasesSummary() {
        runCatching { ApiClient.compras.getPurchasesSummary() }
            .onSuccess { summary ->
                _state.value = _state.value.copy(summary = summary, erroDoResumo = null)
            }
            .onFailure { e ->
                _state.value = _state.value.copy(
                    summary = null,
                    erroDoResumo = PorQueFalhou.descrever(e, "carregar o resumo de compras"),
                )
            }
    }

    fun clearMessage() {
        _state.value = _state.value.copy(avisoDaConferencia = null)
    }

    fun clearSelection() {
        _state.value = _state.value.copy(selectedItem = null)
    }

    fun dismissDialog() {
        _state.value = _state.value.copy(showDialog = false)
    }

    fun loadNextPage() {
        val value = _state.value
        // Only request more when this tab is not in abasNoFim, fewer rows are loaded than the
        // total, and no page or tab load is running.
        if (!value.abasNoFim.contains(value.subTab) &&
            value.currentTabCount < value.currentTabTotal &&
            !value.isLoadingMore &&
            !value.isLoadingTab
        ) {
            // A blank or whitespace-only query is sent as null, not as an empty search.
            val searchQuery = value.query.ifBlank { null }
            viewModelScope.launch {
                loadPage(value.subTab, searchQuery, reset = false)
            }
        }
    }

    /** Um status [Empty] é sempre gravado; os demais só substituem um item que já tem status. */
    fun updateItemStatus(id: Long, status: ReceiptStatus) {
        // An id not yet in porQue can only be added by Empty, so any other status for an unknown
        // id is dropped.
        if (status !is Empty && !_state.value.porQue.containsKey(id)) {
            return
        }
        _state.value = _state.value.copy(porQue = _state.value.porQue + (id to status))
    }

    fun asDesktopRefresh() {
        viewModelScope.launch {
            loadConnectedErp()
            loadPurchasesSummary()
        }
    }

    fun asDesktopApplyFilter(tab: ComprasTab) {
        // The query is read now, so edits made while the load runs do not affect it.
        val searchQuery = _state.value.query.ifBlank { null }
        viewModelScope.launch {
            loadPage(tab, searchQuery, reset = true)
        }
    }

    /** Carrega uma página da aba; [reset] recomeça a lista do início. */
    private suspend fun loadPage(tab: ComprasTab, query: String?, reset: Boolean) {
        val current = _state.value
        // The next page starts after the rows already loaded. With 50 rows shown it requests
        // offset 50 and limit 50, while reset always starts at 0.
        val offset = if (reset) 0 else current.currentTabCount
        _state.value = if (reset) {
            // subTab switches to the requested tab before the request, while isLoadingTab is set;
            // the errors of the earlier rows go with them.
            current.copy(subTab = tab, isLoadingTab = true, erroDaAba = null, erroDaProximaPagina = null)
        } else {
            current.copy(isLoadingMore = true, erroDaProximaPagina = null)
        }
        runCatching { ApiClient.compras.listPage(tab, offset, pageLimit, query) }
            .onSuccess { page -> _state.value = _state.value.withPage(tab, page, reset) }
            .onFailure { e ->
                val erro = PorQueFalhou.descrever(e, (if (reset) "carregar " else "carregar mais ") + tab.label.lowercase())
                _state.value = if (reset) _state.value.copy(erroDaAba = erro) else _state.value.copy(erroDaProximaPagina = erro)
            }
        // This runs after success and failure alike. On failure the list keeps its old rows and the
        // error goes to erroDaAba or erroDaProximaPagina; both loading flags are cleared.
        _state.value = _state.value.copy(isLoadingTab = false, isLoadingMore = false)
    }
}
