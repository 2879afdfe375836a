package freight

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega a **lista** de tabelas de frete. Mantém as tabelas atuais enquanto carrega; em falha,
 * guarda a mensagem de erro sem descartá-las.
 */
suspend fun AlraVioViewModel.loadAlraVio() {
    // copy keeps the current tables and any earlier error while loading.
    mutableListState.value = mutableListState.value.copy(isLoading = true)
    runCatching { ApiClient.alraVio.getAlraVio() }
        .onSuccess { mutableListState.value = AlraVioUiState(tables = it, isLoading = false)  }
        .onFailure { caught ->
            mutableListState.value = mutableListState.value.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(caught, "carregar as tabelas de frete"),
            )
        }
}
