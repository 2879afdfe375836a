package app.recruitment

import app.albetro.feature.recruitment.JobOpening
import recruitment.RecruitmentViewModel

/** Carrega os candidatos da vaga, se houver uma. */
private class ReloadOpeningCandidates(private val opening: JobOpening?, private val viewModel: RecruitmentViewModel) {
    suspend operator fun invoke() {
        // With a null opening nothing is loaded and the state is left as it was.
        opening?.let { viewModel.loadCandidates(it.id) }
    }
}
