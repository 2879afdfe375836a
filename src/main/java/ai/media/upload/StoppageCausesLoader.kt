package ai.media.upload

import kotlinx.coroutines.CoroutineScope

// Motivos de refugo; null quando não precisam ser recarregados.
internal suspend fun CoroutineScope.StoppageCausesLoader(enabled: Boolean, viewModel: ApontarViewModel): Result<List<StoppageCauseDto>>? =
    if (!enabled) null
    else runCatching { viewModel.productionApi().getStoppageCauses(activeOnly = true) }
