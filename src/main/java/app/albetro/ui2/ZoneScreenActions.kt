/*
 * Turns a four-argument form callback into one of four view-model requests chosen by kind. The
 * requests send zones with column, row and slot counts for the selected warehouse, create an
 * activity, create a product variant, or, for any other kind, invite a team member. Arguments are
 * cast by position, so the caller and kind must agree on order and types. Kind 0, kind 2 and the
 * default close the dialog only when their callback gets true. Kind 1 closes it right after the
 * call, whatever happens.
 */
package app.albetro.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.hashing.CreateActivityAction
import app.albetro.hashing.Deadline
import app.albetro.hashing.InProgress
import app.albetro.ui6.CreateVariantAction
import app.albetro.ui6.ProductDetailViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import team.members.ui.TeamRolesViewModel

// Ações de formulário com quatro argumentos; a ação é escolhida por kind.
internal class ZoneScreenActions(
    private val viewModel: ViewModel,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.kind) {
            0 -> {
                // Unchecked cast: only the List type is checked at runtime, so wrong element types
                // fail later, where the elements are read.
                val zones: List<String> = p1 as List<String>
                val columns: Int = p2 as Int
                val rows: Int = p3 as Int
                val slots: Int = p4 as Int
                val onDone: (Boolean) -> Unit = { ok -> if (ok) showDialog.value = false }
                val viewModel: ItemActions = this.viewModel as ItemActions
                val state: MutableStateFlow<WmsLocationsUiState> = viewModel.uiState
                val warehouseId: Int? = state.value.selectedWarehouseId
                // With no selected warehouse nothing is sent, and onDone(false) keeps the dialog
                // open.
                if (warehouseId == null) {
                    onDone(false)
                } else {
                    // Clears the previous error first, so it is not shown while the new request
                    // runs.
                    state.value = state.value.copy(error = null)
                    // Runs in viewModelScope, so the work outlives the dialog's composition.
                    viewModel.viewModelScope.launch(block = BatchesViewModel(viewModel, warehouseId, zones,
                        columns, rows, slots, onDone))
                }
            }
            1 -> {
                val title: String = p1 as String
                val type: String = p2 as String
                val prazo: Deadline = p3 as Deadline
                val endAt: String? = p4 as String?
                // Só um prazo em andamento traz a data agendada
                val scheduledAt: String? = (prazo as? InProgress)?.iso
                val viewModel: ActivitiesViewModel = this.viewModel as ActivitiesViewModel
                val trimmed: String = title.trim().toString()
                // A blank title sends nothing, for example "  " trims to length 0. The dialog
                // still closes below.
                if (trimmed.length != 0) {
                    viewModel.viewModelScope.launch(block = CreateActivityAction(viewModel, trimmed, type,
                        scheduledAt, endAt))
                }
                // Runs for every call of this kind, so the dialog closes before the launched work
                // has finished or failed.
                showDialog.value = false
            }
            2 -> {
                val rotulo: String = p1 as String
                val sku: String? = p2 as String?
                val price: Int? = p3 as Int?
                val cost: Double? = p4 as Double?
                val onDone: (Boolean) -> Unit = { ok -> if (ok) showDialog.value = false }
                val viewModel: ProductDetailViewModel = this.viewModel as ProductDetailViewModel
                val trimmed: String = rotulo.trim().toString()
                // A blank label keeps the dialog open through onDone(false), unlike kind 1, which
                // closes it.
                if (trimmed.length == 0) {
                    onDone(false)
                } else {
                    // The trimmed label is sent, so surrounding spaces never reach the view model.
                    viewModel.viewModelScope.launch(block = CreateVariantAction(viewModel, trimmed, sku, price,
                        cost, onDone))
                }
            }
            else -> {
                // Default branch: it calls inviteMember directly with no launch here, passes false
                // as the fifth argument and allows a null targetId.
                val email: String = p1 as String
                val role: String = p2 as String
                val memberType: String = p3 as String
                val targetId: Int? = p4 as Int?
                val onDone: (Boolean) -> Unit = { ok -> if (ok) showDialog.value = false }
                (this.viewModel as TeamRolesViewModel).inviteMember(email, role, memberType,
                    targetId, false, onDone)
            }
        }
    }
}
