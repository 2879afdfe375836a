/*
 * Loads the candidates of the opening with the given id.
 */
package recruitment

suspend fun selectOpeningById(
    viewModel: RecruitmentViewModel,
    openingId: Long
) {
    viewModel.loadCandidates(openingId)
}
