/*
 * Waits 400 ms, then asks the view model to reload proposals.
 */
package app.ui.state

import kotlinx.coroutines.delay

class DismissAfterDelayJob(private val viewModel: ProposalsViewModel) {
    suspend operator fun invoke() {
        delay(400L)
        viewModel.reloadProposals()
    }
}
