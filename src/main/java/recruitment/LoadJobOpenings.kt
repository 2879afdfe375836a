/*
 * Fetches the job list into the view model state, chooses which opening is selected, then loads
 * that opening's stages and candidates before clearing isLoading.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.coroutineScope

suspend fun loadJobOpenings(viewModel: RecruitmentViewModel) {
    viewModel.state.value = viewModel.state.value.copy(isLoading = true)
    // On failure, isLoading is cleared and the error is recorded, and no stages or candidates are
    // loaded.
    val jobs = try {
        ApiClient.recruitment.listJobs(null)
    } catch (exception: Throwable) {
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = false,
            jobsError = PorQueFalhou.descrever(exception, "carregar as vagas"),
        )
        return
    }
    val current = viewModel.state.value
    // Keep the current selection if it is still listed, otherwise fall back to a listed opening.
    val selected = jobs.firstOrNull { it.id == current.selectedJobId } ?: jobs.firstOrNull()
    // An empty job list leaves selectedJobId null.
    viewModel.state.value = viewModel.state.value.copy(
        jobs = jobs,
        selectedJobId = selected?.id,
        jobsError = null,
    )
    // coroutineScope waits for both child loads, so isLoading stays true until stages and
    // candidates finish.
    coroutineScope { loadOpeningDetails(selected, viewModel, this) }
    viewModel.state.value = viewModel.state.value.copy(isLoading = false)
}
