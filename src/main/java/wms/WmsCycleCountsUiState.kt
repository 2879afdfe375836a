/*
 * Immutable screen state for cycle counts; the loaders replace it with copy calls that change only
 * their own fields.
 */
package wms

import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmscyclecounts.WmsWarehouse
import reader.ReaderState as DoorStatus

data class WmsCycleCountsUiState(
    val counts: List<WmsCycleCount>,
    val warehouses: List<WmsWarehouse>,
    val isLoading: Boolean,
    val errorMessage: String?,
    val aviso: String?,
    /** Porta que libera executar a contagem. */
    val portaDaContagem: DoorStatus
)
