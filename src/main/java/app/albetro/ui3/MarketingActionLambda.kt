/*
 * Dispatches one of three UI actions chosen by kind, casting target, argument and extra to the
 * types that branch needs. Kind 0 starts publishing a boost ad for a ready scheduler proposal.
 * Kind 1 passes a copy of a carrier pickup window, with number as its window, to a callback and
 * clears a Boolean state. The else branch clears the state, loads the manifest detail for number
 * and calls a callback. If a stored value does not match its kind's casts, a ClassCastException is
 * thrown.
 */
package app.albetro.ui3

import app.albetro.feature.carriers.CarrierPickupWindow
import app.dispatch.DispatchViewModel
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class MarketingActionLambda(
    private val number: Int,
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
    private val extra: Any,
) : Function0<Unit> {

    /**
     * Fills the primary slots as number=id, kind=2, target=viewModel, argument=state and
     * extra=aoPublicar, which match the else branch's casts.
     */
    constructor(
        viewModel: DispatchViewModel,
        id: Int,
        aoPublicar: Function0<Unit>,
        state: MutableState<Boolean>,
    ) : this(id, 2, viewModel, state, aoPublicar)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as SchedulerViewModel
                val imageUrl = argument as String
                val aoPublicar = extra as Function0<Unit>
                val state = viewModel.uiState
                // Publish only when idle, without a previous outcome, and with a ready proposal.
                if (!state.value.publishing && state.value.outcome == null) {
                    val ready = state.value.phase as? ReadyProposalState
                    if (ready != null) {
                        // Setting publishing before the launch makes a second invocation fail the
                        // guard above while this publish runs.
                        state.value = state.value.copy(publishing = true)
                        viewModel.viewModelScope.launch {
                            BoostAdContinuation(
                                viewModel,
                                imageUrl,
                                number,
                                ready,
                                aoPublicar,
                            ).run()
                        }
                    }
                }
            }

            1 -> {
                (target as Function1<CarrierPickupWindow, Unit>)
                    .invoke((argument as CarrierPickupWindow).copy(window = number))
                (extra as MutableState<Boolean>).value = false
            }

            else -> {
                (argument as MutableState<Boolean>).value = false
                val viewModel = target as DispatchViewModel
                viewModel.viewModelScope.launch {
                    LoadManifestDetailJob(viewModel, number).run()
                }
                (extra as Function0<Unit>).invoke()
            }
        }
    }
}
