/*
 * Starts the stage load and the candidate load for one opening as two child coroutines of the
 * given scope, then suspends until both have finished.
 */
package app.recruitment

import app.albetro.feature.recruitment.JobOpening
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Carrega pipeline/fases e candidatos da vaga em paralelo. */
private class LoadOpeningDetails(
    private val viewModel: RecruitmentViewModel,
    private val opening: JobOpening?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stages = scope.launch { LoadStagesForOpening(viewModel, opening)() }
        val candidatos = scope.async { ReloadOpeningCandidates(opening, viewModel)() }
        stages.join()
        // Awaiting also rethrows any exception thrown by the candidate load.
        candidatos.await()
    }
}
