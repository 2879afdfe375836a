package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Consulta o CRM com o que o operador terminou de digitar. Uma busca em branco vai
 * sem filtro.
 */
internal suspend fun PixViewModel.buscarFornecedoresPix(consulta: String) {
    runCatching {
        // A whitespace-only query trims to empty and is sent as null.
        ApiClient.financeiro.buscarFornecedoresPix(
            consulta.trim().takeIf { it.isNotEmpty() },
        )
    }
        .onSuccess { resposta ->
            _uiState.value = _uiState.value.copy(
                fornecedores = resposta.suppliers,
                buscando = false,
            )
        }
        .onFailure {
            // On failure the previous fornecedores list stays, and buscando is cleared on both
            // paths.
            _uiState.value = _uiState.value.copy(
                buscando = false,
                erroDaBusca = PorQueFalhou.descrever(it, "buscar os fornecedores"),
            )
        }
}
