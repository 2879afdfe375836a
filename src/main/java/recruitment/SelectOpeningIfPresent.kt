/*
 * Loads candidates for the given opening; a null opening does nothing.
 */
package recruitment

import app.albetro.feature.recruitment.JobOpening

suspend fun selectOpeningIfPresent(opening: JobOpening?, viewModel: RecruitmentViewModel) {
    opening?.let { viewModel.loadCandidates(it.id) }
}
