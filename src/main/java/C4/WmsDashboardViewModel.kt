package C4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** O painel do WMS: o estado que [loadDashboardCoroutine] enche com as cargas do painel. */
class WmsDashboardViewModel : ViewModel() {
    val state = MutableStateFlow(WmsDashboardUiState(null, null, null, null, null, false, null, null, null, null))

    /** Carrega (ou recarrega) todas as seções do painel. */
    fun load() {
        viewModelScope.launch { loadDashboardCoroutine(this@WmsDashboardViewModel, this) }
    }
}
