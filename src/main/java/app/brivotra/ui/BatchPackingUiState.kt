package app.brivotra.ui

import app.albetro.feature.brivotra.Shipment as ShipmentListItem

/** Estado da tela de empacotamento das remessas de um lote. */
data class BatchPackingUiState(
    val shipments: List<ShipmentListItem>,
    val isLoading: Boolean,
    val uploadingShipmentId: Int?,
    val localPhotos: Map<Int, String>,
    val erro: String?,
    val erroDeGesto: String?,
)
