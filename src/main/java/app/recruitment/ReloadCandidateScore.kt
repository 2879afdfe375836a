package app.recruitment

import recruitment.RecruitmentViewModel

/** Recarrega os candidatos pelo id recebido. */
private class ReloadCandidateScore(
    private val viewModel: RecruitmentViewModel,
    private val candidateId: Long,
) {
    suspend operator fun invoke() {
        // The id is passed to loadCandidates unchanged; nothing else is updated.
        viewModel.loadCandidates(candidateId)
    }
}
