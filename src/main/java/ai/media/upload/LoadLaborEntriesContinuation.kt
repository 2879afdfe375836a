/*
 * Fetches a work order's labor entries, with failures wrapped in a Result.
 */
package ai.media.upload

suspend fun ApontarViewModel.loadLaborEntries(workOrderId: Int) =
    runCatching { ApontarViewModel.productionApi(this).getLabor(workOrderId.toLong()) }
