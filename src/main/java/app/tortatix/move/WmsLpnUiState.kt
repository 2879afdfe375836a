/*
 * Immutable snapshot of the LPN list: loaded LPNs and warehouses, filters, loading and error
 * fields, and the last move outcome.
 */
package app.tortatix.move

import app.albetro.feature.wmslpn.WmsWarehouse
import app.albetro.feature.wmslpn.WmsLpn

data class WmsLpnUiState(
    val lpns: List<WmsLpn>,
    val warehouses: List<WmsWarehouse>,
    val statusFilter: String,
    val warehouseFilterId: Int?,
    val isLoading: Boolean,
    val loadError: String?,
    val errorMessage: String?,
    val moveOutcome: DesfechoDoMove?
)
