/*
 * Builds an ambassador create request from seven form values and launches the create task on the
 * view model's scope. The first five values pass straight into the body; the last two form
 * optional payout details.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import app.albetro.feature.marketing.AmbassadorCreateBody
import app.albetro.feature.marketing.AmbassadorPayoutDetails
import app.albetro.ui2.ToggleStateAction
import C0.e0_2
import kotlinx.coroutines.launch

/** Cria o embaixador a partir do formulário, se nenhum salvamento estiver em andamento. */
internal class AmbassadorCreateHandler(
    private val viewModel: AmbassadorViewModel,
    private val callback: e0_2<*>,
) : Function7<String, String, String?, String?, Double?, String?, String?, Unit> {

    override fun invoke(
        p1: String,
        p2: String,
        p3: String?,
        p4: String?,
        p5: Double?,
        p6: String?,
        p7: String?,
    ) {
        // An empty or whitespace-only key gives no payout details, so the holder name is ignored
        // too; a blank name alone becomes null.
        val pixKey = p6?.trim()?.takeIf { it.isNotEmpty() }
        val payoutDetails = pixKey?.let {
            AmbassadorPayoutDetails(
                pixKey = it,
                pixHolderName = p7?.takeIf { name -> name.isNotBlank() },
            )
        }
        val body = AmbassadorCreateBody(
            p1,
            p2,
            p3,
            p4,
            p5,
            payoutDetails = payoutDetails,
        )
        val onDone = ToggleStateAction(callback, 16)
        // Nothing is launched while state reports saving; the body and wrapper built above are
        // then discarded.
        if (!viewModel.state.value.saving) {
            viewModel.viewModelScope.launch(block = CreateAmbassadorTask(viewModel, body, onDone))
        }
    }
}
