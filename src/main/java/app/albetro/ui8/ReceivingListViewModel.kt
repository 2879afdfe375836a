/*
 * Drives the receivings list. A MutableStateFlow holds the list, filter, paging and access-key
 * match state, and uiState exposes it read-only. reload and requestNextPage launch loads into
 * pendingLoad, and fetchPage does the HTTP request for one offset using the current filter.
 * submitAccessKey checks a typed key locally before launching the lookup by key.
 */
package app.albetro.ui8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.receiving.ReceivingListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ReceivingListViewModel : ViewModel() {

    /**
     * The initial page has zero received and a null total, so requestNextPage returns at once
     * until a load fills in a total.
     */
    internal val _state = MutableStateFlow(
        ReceivingUiState(
            emptyList(), "all", false, null, null, null,
            PaginaDosRecebimentos(0, null, false), false, null,
        )
    )
    val uiState: StateFlow<ReceivingUiState> = _state.asStateFlow()

    private var pendingLoad: Job? = null

    /** Busca uma página a partir de [offset]; o total vem do cabeçalho `X-Total-Count`, quando válido. */
    internal suspend fun fetchPage(offset: Int): Pair<List<ReceivingListItem>, Int?> {
        val filter = _state.value.statusFilter
        // The "all" filter is sent as null, so no status is passed to the request.
        val response = ApiClient.receiving.listReceivings(if (filter == "all") null else filter, null, null, offset)
        if (!response.isSuccessful) throw HttpException(response)
        val items = response.body()
            ?: throw IllegalStateException("O servidor respondeu sem a lista de recebimentos.")
        // A missing, non-numeric or negative header gives a null total. For example, " 57 " is
        // trimmed and parsed to 57.
        val total = response.headers()["X-Total-Count"]?.trim()?.toIntOrNull()?.takeIf { it >= 0 }
        return Pair(items, total)
    }

    fun reload() {
        // Cancels the previous job, whether a full load or a next-page load, before starting a
        // fresh one.
        pendingLoad?.cancel()
        pendingLoad = viewModelScope.launch { loadReceivings() }
    }

    fun requestNextPage() {
        val s = _state.value
        // If no total is known, no further page is ever requested.
        val total = s.page.total ?: return
        if (s.page.ultimaVeioVazia || s.page.recebidos >= total ||
            s.loading || s.loadingMore || s.loadMoreError != null
        ) return
        // The offset is the count already received. For example, with 20 of 57 received, the next
        // request starts at offset 20. Storing the job here lets a later reload cancel it.
        pendingLoad =
            viewModelScope.launch { loadMoreReceivings(s.page.recebidos) }
    }

    fun selectFilter(status: String) {
        _state.value = _state.value.copy(statusFilter = status)
        reload()
    }

    fun clearError() {
        _state.value = _state.value.copy(matchResult = null, matchError = null)
    }

    fun submitAccessKey(accessKey: String) {
        if (accessKey.isBlank()) return
        // Separators are dropped, so a key typed as "1234 5678 ..." keeps only its digits. Exactly
        // 44 digits makes it valid.
        val digits = accessKey.filter { it.isDigit() }
        // Com letras ou símbolos o motivo é outro; espaços, pontos, hífens e barras são separadores aceitos.
        val outcome: AccessKeyOutcome = if (digits.length != 44) {
            val hasForeignChars = accessKey.any {
                !it.isDigit() && !it.isWhitespace() && it != '.' && it != '-' && it != '/'
            }
            Invalida(
                if (hasForeignChars) {
                    "A chave de acesso só tem números (44 dígitos) — confira o que foi digitado."
                } else {
                    "A chave de acesso tem 44 dígitos; vieram ${digits.length}."
                }
            )
        } else {
            Valida(digits)
        }
        when (outcome) {
            is Invalida -> _state.value =
                _state.value.copy(matchResult = null, matchError = outcome.motivo)

            is Valida -> {
                _state.value = _state.value.copy(matchError = null)
                // The lookup uses only the 44 digits, not the typed text with separators.
                viewModelScope.launch { fetchNfeByKey(outcome.chave) }
            }
        }
    }

}
