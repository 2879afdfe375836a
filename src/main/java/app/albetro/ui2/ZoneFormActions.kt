/*
 * Turns a six-argument form callback into one of two view-model requests chosen by kind. Kind 0
 * creates a zone through the WMS locations view model, and any other kind creates an LPN through
 * the LPN list view model. Arguments arrive untyped and are cast by position, so the caller must
 * pass them in the order and types the branch expects. Both branches launch work in the view
 * model's scope and hand over a callback that closes the dialog only when it receives true.
 */
package app.albetro.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.wmslocations.WmsZoneAttrs
import app.tortatix.move.CreateLpnAction
import app.tortatix.move.LpnListViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Ações de formulário com seis argumentos: criação de zona e de LPN.
internal class ZoneFormActions(
    private val viewModel: ViewModel,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ) {
        when (this.kind) {
            0 -> {
                // Each cast throws if the caller passes another type, or null into a non-null
                // type.
                val code: String = p1 as String
                val name: String = p2 as String
                val zoneType: String = p3 as String
                val autoGenerate: Boolean = p4 as Boolean
                val width: Double? = p5 as Double?
                val height: Double? = p6 as Double?
                val onDone: (Boolean) -> Unit = { ok -> if (ok) showDialog.value = false }
                val viewModel: ItemActions = this.viewModel as ItemActions
                val state: MutableStateFlow<WmsLocationsUiState> = viewModel.uiState
                val warehouseId: Int? = state.value.selectedWarehouseId
                // With no selected warehouse nothing is sent, and onDone(false) leaves the dialog
                // open.
                if (warehouseId == null) {
                    onDone(false)
                } else {
                    // When autoGenerate is off, null is passed instead of false. The fourth
                    // attribute is always null.
                    val zoneAttrs: WmsZoneAttrs = WmsZoneAttrs(width, height,
                        if (autoGenerate) true else null, null)
                    // Clears any earlier error before the request starts, so an old message is not
                    // shown alongside the new attempt.
                    state.value = state.value.copy(error = null)
                    viewModel.viewModelScope.launch(block = InstagramUiState(viewModel, warehouseId, code, name,
                        zoneType, zoneAttrs, onDone))
                }
            }
            else -> {
                // Positions here mean access key, zone id, LPN type, current count, optional
                // capacity and print time. p4 must be a non-null Int.
                val chaveAcesso: String? = p1 as String?
                val zoneId: String? = p2 as String?
                val lpnType: String = p3 as String
                val currentCount: Int = p4 as Int
                val maxCapacity: Double? = p5 as Double?
                val horaImpressao: String? = p6 as String?
                val onDone: (Boolean) -> Unit = { ok -> if (ok) showDialog.value = false }
                val viewModel: LpnListViewModel = this.viewModel as LpnListViewModel
                // The dialog closes only if CreateLpnAction calls onDone with true.
                viewModel.viewModelScope.launch(block = CreateLpnAction(chaveAcesso, zoneId, lpnType,
                    currentCount, maxCapacity, horaImpressao, viewModel, onDone))
            }
        }
    }
}
