/*
 * Holds one immutable snapshot of the cross-dock queue screen, which CalreRoViewModel replaces
 * through copy on every change.
 */
package app.albetro.ui

import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscrossdock.WmsWarehouse

/**
 * Matches and bins load separately, each with its own loading flag and nullable error text;
 * actionError reports failed accepts or cancels.
 */
data class CalreRoUiState(
    val matches: List<WmsCalreRoMatch>,
    val warehouses: List<WmsWarehouse>,
    val selectedWarehouseId: Int?,
    val matchesLoading: Boolean,
    val matchesError: String?,
    val actionError: String?,
    val selectedMatch: WmsCalreRoMatch?,
    val bins: List<WarehouseLocation>,
    val binsLoading: Boolean,
    val binsError: String?,
    val busy: Boolean,
)
