package app.pipeline

import kotlinx.coroutines.delay

/** Espera um instante e recarrega os negócios do pipeline selecionado. */
internal class PipelineRefreshDelay(private val viewModel: PipelineViewModel) {
    suspend operator fun invoke() {
        // Waits 350 ms, then reloads. With no pipeline selected, nothing reloads.
        delay(350)
        viewModel.state.value.selectedPipelineId?.let(viewModel::loadDeals)
    }
}
