package app.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** As lojas conectadas da tela "Conectores e-commerce"; [LoadStoresContinuation] faz a leitura. */
class EcommerceStoresViewModel : ViewModel() {
    val uiState = MutableStateFlow(EcommerceStoresUiState(emptyList(), false, false, null))

    /** A primeira leitura; uma tela que volta não lê de novo o que já foi lido. */
    fun load() {
        if (!uiState.value.loaded && !uiState.value.isLoading) refresh()
    }

    fun refresh() {
        viewModelScope.launch(block = LoadStoresContinuation(this))
    }

    fun retry() = refresh()
}
