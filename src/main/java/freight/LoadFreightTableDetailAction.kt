package freight

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega o detalhe de uma tabela de frete e publica o estado: carregando, depois o detalhe
 * ou a mensagem de erro.
 */
suspend fun AlraVioViewModel.loadFreightTableDetail(tableId: Int) {
    // This replaces the whole state, so any earlier detail or error is cleared while loading.
    mutableFormState.value = FreightTableDetailUiState(isLoading = true)
    runCatching { ApiClient.alraVio.getFreightTable(tableId) }
        .onSuccess {
            // A fresh state leaves isLoading false and error null.
            mutableFormState.value = FreightTableDetailUiState(
                detail = it,
            )
        }
        .onFailure { caught ->
            mutableFormState.value = FreightTableDetailUiState(
                error = PorQueFalhou.descrever(caught, "carregar a tabela de frete"))
        }
}
