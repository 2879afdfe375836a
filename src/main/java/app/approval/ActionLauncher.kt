/*
 * Adapts two view-model actions to one five-argument function value. The kind chosen at
 * construction picks the action, and invoke casts the untyped arguments to that action's
 * parameters before launching it in the target's viewModelScope.
 */
package app.approval

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recruitment.RecruitmentViewModel
import kotlinx.coroutines.launch

internal class ActionLauncher(
    private val target: ViewModel,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the caller passes arguments in another
                // order or of other types than this kind expects.
                val account = a1 as Int
                val type = a2 as String
                val orderNumber = a3 as String?
                val note = a4 as String?
                val recurrence = a5 as String
                // Loading is cleared only when openCycleCountAction calls this back, so it stays
                // true until that call decides it is done.
                val onDone = { loadingState.value = false }
                val vm = target as AcoesDoPagamento
                vm.viewModelScope.launch {
                    vm.openCycleCountAction(account, type, orderNumber, note, recurrence, onDone)
                }
            }
            else -> {
                val title = a1 as String
                val location = a2 as String?
                val employmentType = a3 as String?
                val category = a4 as String?
                val headcount = a5 as Int
                val vm = target as RecruitmentViewModel
                vm.viewModelScope.launch {
                    vm.createJobOpeningJob(title, location, employmentType, category, headcount)
                }
                // This runs as soon as launch returns, before createJobOpeningJob finishes, so the
                // loading flag clears without waiting for the job.
                loadingState.value = false
            }
        }
    }
}
