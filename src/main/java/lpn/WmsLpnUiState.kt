/*
 * Immutable state made of lists, filters, a loading flag, two error texts and an optional move
 * outcome; copy changes single fields.
 */
package lpn

import app.tortatix.move.DesfechoDoMove as MoveOutcome

data class WmsLpnUiState(
        val lpns: List<Any?>,
        val warehouses: List<Any?>,
        val statusFilter: String,
        val warehouseFilterId: Long?,
        val isLoading: Boolean,
        val loadError: String?,
        val errorMessage: String?,
        val moveOutcome: MoveOutcome?
)
