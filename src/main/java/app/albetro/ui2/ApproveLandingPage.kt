/*
 * Asks the ads hub to approve one pending landing and writes the outcome into the view model's
 * state flow. On success it clears the approving marker and sets a confirmation message. On
 * failure it restores the item list passed in as previousItems, clears the marker and stores a
 * described error.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.PendingLanding

class ApproveLandingPage(
    private val viewModel: AjusteTipo,
    private val landing: PendingLanding,
    private val previousItems: List<PendingLanding>
) {
    suspend operator fun invoke() {
        val flow = viewModel.state
        // runCatching turns any exception from the approve call into the failure branch instead of
        // letting it leave invoke.
        runCatching { ApiClient.adsHub.approveLanding(landing.kind, landing.landingId) }
            .onSuccess {
                flow.value = flow.value.copy(
                    approving = null,
                    message = "\"" + landing.name + "\" aprovada."
                )
            }
            .onFailure { error ->
                flow.value = flow.value.copy(
                    items = previousItems,
                    approving = null,
                    error = PorQueFalhou.descrever(
                        error,
                        "aprovar \"" + landing.name + "\""
                    ) + " Ela continua pendente."
                )
            }
    }
}
