package app.recruitment

import recruitment.RecruitmentViewModel

/** Recarrega os candidatos da vaga selecionada, onde está a nota do candidato recebido. */
private class ReloadCandidateScore(
    private val viewModel: RecruitmentViewModel,
    private val candidateId: Long,
) {
    suspend operator fun invoke() {
        // Candidates are listed by job opening, so the selected opening's id is passed, not the
        // candidate's; with no opening selected nothing is loaded.
        viewModel.state.value.selectedJobId?.let { viewModel.loadCandidates(it) }
    }
}
