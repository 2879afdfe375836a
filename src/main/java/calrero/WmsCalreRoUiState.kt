package calrero

import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscrossdock.WmsWarehouse

// ─────────────────────────────────────────────────────────────────────────────
//  Estado
// ─────────────────────────────────────────────────────────────────────────────

data class WmsCalreRoUiState(
    val matches: List<WmsCalreRoMatch>,
    val warehouses: List<WmsWarehouse>,
    val warehouseFilterId: Long?,
    val isLoading: Boolean,
    val loadError: String?,
    val errorMessage: String?,
    val acceptingMatch: WmsCalreRoMatch?,
    val acceptLocations: List<WmsWarehouseLocation>,
    val loadingLocations: Boolean,
    val locationsError: String?,
    val submitting: Boolean,
)
