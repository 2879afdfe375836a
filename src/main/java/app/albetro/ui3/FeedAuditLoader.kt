package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.FeedAuditItem
import kotlinx.coroutines.CoroutineScope

class FeedAuditLoader(private val viewModel: AdsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = viewModel.uiState.value.copy(carregando = true)
        // Results are collected on a snapshot and merged into the current uiState at the end, so
        // any other uiState change made during the two requests is kept.
        var update = viewModel.uiState.value.copy(carregando = false)
        val feedResult = runCatching { ApiClient.adsHub.feedStatus() }
        val feedError = feedResult.exceptionOrNull()
        if (feedError == null) {
            update = update.copy(feedStatus = feedResult.getOrThrow(), erroFeed = null)
        } else {
            update = update.copy(erroFeed = PorQueFalhou.descrever(feedError, "ler a prontidão do feed"))
        }
        // Runs only after the feed status request has finished, never in parallel with it.
        val auditResult = runCatching {
            // Asks for at most 100 items, filtered by the filter currently in the state.
            AdsViewModel.adsApi(viewModel).feedAudit(100, viewModel.uiState.value.filtroDeFalta)
        }
        val auditError = auditResult.exceptionOrNull()
        if (auditError == null) {
            val items = auditResult.getOrThrow().items
            // A null item list is shown as empty.
            update = update.copy(auditoria = items ?: emptyList<FeedAuditItem>())
        } else if (update.erroFeed == null) {
            // A feed status error takes precedence over the audit error.
            update = update.copy(erroFeed = PorQueFalhou.descrever(auditError, "listar os produtos incompletos"))
        }
        val current = viewModel.uiState.value
        viewModel.uiState.value = current.copy(
            carregando = false,
            feedStatus = if (feedError == null) update.feedStatus else current.feedStatus,
            erroFeed = update.erroFeed,
            auditoria = if (auditError == null) update.auditoria else current.auditoria
        )
    }
}
