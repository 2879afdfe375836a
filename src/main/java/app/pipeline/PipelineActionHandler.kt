/*
 * Handles a three-argument callback that either creates a deal or approves a work order, chosen by
 * kind. Kind 0 needs a PipelineColumn item and a PipelineViewModel. Any other kind needs a
 * WorkOrder item and a WorkOrderViewModel, or the casts fail. Each branch resets the dialog state
 * and launches its work in the view model's scope.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.callbacks.LambdaDispatcher
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.production.apontar.model.WorkOrder
import app.production.labor.ApproveWorkOrderCoroutine
import app.production.labor.WorkOrderViewModel
import kotlinx.coroutines.launch

class PipelineActionHandler(val kind: Int, val state: MutableState<*>, val viewModel: ViewModel, val item: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
            val rev = p1 as Long; val diam = p2 as String; val comp = p3 as Double?
                val columnId = (item as PipelineColumn).id
                viewModel as PipelineViewModel
                val manualTitle = diam.trim()
                // A blank or whitespace-only title creates nothing, but the state is still reset
                // below.
                if (manualTitle.isNotEmpty()) {
                    viewModel.viewModelScope.launch(block = CreateDealAction(viewModel, manualTitle, columnId, rev, comp))
                }
                (state as MutableState<Boolean?>).value = null
        }
            else -> {
            val cpf = p1 as String
                val tipo = p2 as String
                val tipo2 = p3 as String?
                (state as MutableState<Boolean>).value = false
                val workOrderId = (item as WorkOrder).id
                val keyWe1 = LambdaDispatcher(25)
                viewModel as WorkOrderViewModel
                viewModel.viewModelScope.launch(block = ApproveWorkOrderCoroutine(viewModel, workOrderId, keyWe1, cpf, tipo, tipo2))
        }
        }
        return Unit
    }
}
