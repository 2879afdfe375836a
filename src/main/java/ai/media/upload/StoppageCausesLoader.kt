package ai.media.upload

import app.albetro.feature.production.apontar.model.ScrapReason
import kotlinx.coroutines.CoroutineScope

// Motivos de refugo; null quando não precisam ser recarregados.
internal suspend fun CoroutineScope.StoppageCausesLoader(enabled: Boolean, viewModel: ApontarViewModel): Result<List<ScrapReason>>? =
    if (!enabled) null
    else runCatching { ApontarViewModel.productionApi(viewModel).getScrapReasons(true) }
