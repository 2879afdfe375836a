package calrero

import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscrossdock.WmsWarehouse

// ─────────────────────────────────────────────────────────────────────────────
//  Estado
// ─────────────────────────────────────────────────────────────────────────────

data class WmsCalreRoUiState(
    val matches: List<WmsCalreRoMatch> = emptyList(),
    val warehouses: List<WmsWarehouse> = emptyList(),
    val warehouseFilterId: Long? = null,
    val isLoading: Boolean = false,
    val loadError: String? = null,
    val errorMessage: String? = null,
    val acceptingMatch: WmsCalreRoMatch? = null,
    val acceptLocations: List<WarehouseLocation> = emptyList(),
    val loadingLocations: Boolean = false,
    val locationsError: String? = null,
    val submitting: Boolean = false,
    val isCanceling: Boolean = false,
    val cancelTargetMatchId: Long? = null,
)
