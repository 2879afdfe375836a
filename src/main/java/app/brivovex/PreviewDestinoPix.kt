package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDoPreviewPix
import app.albetro.feature.financeiro.FornecedorPix

/**
 * Confere o destino e guarda o preview JUNTO do valor que ele validou.
 */
internal suspend fun PixViewModel.previewDestinoPix(fornecedor: FornecedorPix, valorEmCentavos: Long) {
    // previewDoValor records which amount this preview checked, so it can be compared with the
    // current value. On failure the previous preview and amount stay unchanged.
    runCatching { ApiClient.financeiro.previewPix(CorpoDoPreviewPix(fornecedor.id, valorEmCentavos)) }
        .onSuccess { preview ->
            _uiState.value = _uiState.value.copy(
                preview = preview,
                previewDoValor = valorEmCentavos,
                enviando = false,
            )
        }
        .onFailure {
            _uiState.value = _uiState.value.copy(
                enviando = false,
                erroDoEnvio = PorQueFalhou.descrever(it, "conferir o destino"),
            )
        }
}
