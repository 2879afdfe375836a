/*
 * Reloads candidates for the given opening id, as selectOpeningById does.
 */
package recruitment

suspend fun selectOpeningRetry(viewModel: RecruitmentViewModel, openingId: Long) {
    viewModel.loadCandidates(openingId)
}
