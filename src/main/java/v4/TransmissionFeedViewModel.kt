package v4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** O feed das transmissões de produtos para os canais: a lista filtrada e a retentativa de uma. */
class TransmissionFeedViewModel : ViewModel() {
    val mutUiState = MutableStateFlow(TransmissionFeedUiState(emptyList(), null, null, "", false, emptySet(), null, null))
    val uiState: StateFlow<TransmissionFeedUiState> = mutUiState.asStateFlow()

    fun load() {
        viewModelScope.launch { LoadTransmissionFeedCoroutine(this@TransmissionFeedViewModel).carregar() }
    }

    /** A busca segue para o servidor quando o teclado a envia (load). */
    fun setSearch(search: String) {
        mutUiState.value = mutUiState.value.copy(search = search)
    }

    fun setStatusFilter(status: TransmissionStatus?) {
        mutUiState.value = mutUiState.value.copy(statusFilter = status)
        load()
    }

    fun setTypeFilter(type: TransmissionType?) {
        mutUiState.value = mutUiState.value.copy(kindFilter = type)
        load()
    }

    fun retry(entry: FeedTransmissionEntry) {
        viewModelScope.launch { RetryTransmissionCoroutine(this@TransmissionFeedViewModel, entry).retentar() }
    }

    fun clearMessage() {
        mutUiState.value = mutUiState.value.copy(aviso = null)
    }
}
