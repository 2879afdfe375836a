package ai.media.upload

import kotlinx.coroutines.CoroutineScope

/** Carrega as operações da OP. */
internal suspend fun CoroutineScope.ScrapReasonsLoader(viewModel: ApontarViewModel, pageNumber: Int): Result<List<AssignedOperation>> =
    runCatching { viewModel.productionApi().getOperations(pageNumber) }
