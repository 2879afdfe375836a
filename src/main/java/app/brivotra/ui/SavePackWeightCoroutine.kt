package app.brivotra.ui

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.brivotra.ShipmentPackageBody
import app.albetro.feature.brivotra.ShipmentStatusBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Grava o peso do pacote (quando informado e maior que zero) e marca a
 * remessa como "packed". A marcação roda mesmo se a gravação do peso
 * falhar; a falha vai para `erroDeGesto` e, havendo lote selecionado, as
 * remessas do lote são recarregadas.
 */
internal suspend fun CoroutineScope.savePackWeight(
    weightText: String,
    viewModel: SelectionViewModel,
    shipmentId: Int,
) {
    // A comma counts as the decimal point: "1,5" becomes 1.5. Empty, unparsable, zero or negative
    // text skips the weight update.
    val peso = weightText.replace(',', '.').toDoubleOrNull()
    val resultadoPeso = if (peso != null && peso > 0.0) {
        runCatching { ApiClient.brivoTra.updateShipment(shipmentId, ShipmentPackageBody(peso)) }
    } else {
        null
    }
    @Suppress("UNCHECKED_CAST")
    val estadoInicial = viewModel.stateFlow as MutableStateFlow<BatchPackingUiState>
    val resultado = runCatching {
        ApiClient.brivoTra.updateShipmentStatus(shipmentId, ShipmentStatusBody("packed"))
    }
    val faltaQuePesar = resultadoPeso?.exceptionOrNull()
    // A falha ao marcar como embalada tem prioridade sobre a falha do peso.
    val erro = resultado.exceptionOrNull() ?: faltaQuePesar
    // Always overwritten, so a fully successful pass clears an earlier gesture error.
    estadoInicial.value = estadoInicial.value.copy(
        erroDeGesto = erro?.let { falha ->
            if (resultado.isFailure) {
                PorQueFalhou.descrever(falha, "marcar a remessa como embalada")
            } else {
                PorQueFalhou.descrever(falha, "gravar o peso do pacote")
            }
        },
    )
    // Reload runs in viewModelScope, not in the receiver scope, and only when a batch is selected.
    viewModel.selectedId?.let { batchId ->
        viewModel.selectedId = batchId
        viewModel.viewModelScope.launch { loadBatchShipments(viewModel, batchId) }
    }
}
