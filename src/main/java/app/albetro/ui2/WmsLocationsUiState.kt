package app.albetro.ui2

import app.albetro.feature.wmslocations.WarehouseLocation
import app.albetro.feature.wmslocations.WmsWarehouse
import app.albetro.feature.wmslocations.WmsZone

/**
 * O estado da tela de endereços: os galpões, o escolhido, as suas zonas e endereços, a zona aberta,
 * e as falhas (da lista de galpões, da carga do galpão e das ações).
 */
internal data class WmsLocationsUiState(
    val warehouses: List<WmsWarehouse>,
    val selectedWarehouseId: Int?,
    val zones: List<WmsZone>,
    val locations: List<WarehouseLocation>,
    val selectedZoneId: Long?,
    val isLoading: Boolean,
    val error: String?,
    val loadError: String?,
    val actionError: String?,
)
