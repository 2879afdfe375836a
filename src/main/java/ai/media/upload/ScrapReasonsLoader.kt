package ai.media.upload

import app.albetro.feature.production.apontar.model.WoOperation
import kotlinx.coroutines.CoroutineScope

/** Carrega as operações da OP. */
internal suspend fun CoroutineScope.ScrapReasonsLoader(viewModel: ApontarViewModel, pageNumber: Int): Result<List<WoOperation>> =
    runCatching { ApontarViewModel.productionApi(viewModel).getOperations(pageNumber.toLong()) }
