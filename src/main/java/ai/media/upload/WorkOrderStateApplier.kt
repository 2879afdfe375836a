package ai.media.upload

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.ScrapReason
import app.albetro.feature.production.apontar.model.WoLaborEntry
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrderDowntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Carrega as quatro listas em paralelo (operações, apontamentos, tempos e motivos de refugo).
 * Uma lista que falha mantém o valor atual da tela; a primeira falha entre operações, apontamentos
 * e tempos vira o erro da tela.
 */
internal suspend fun CoroutineScope.WorkOrderStateApplier(viewModel: ApontarViewModel, orderId: Int, forceRefresh: Boolean) {
    // Set before the loads so the screen shows progress. It is cleared in the same copy that
    // applies the results.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true)
    // coroutineScope returns only after every async child started in WorkOrderLoader has
    // completed.
    val cargas: Cargas = coroutineScope {
        WorkOrderLoader(viewModel, orderId, forceRefresh)
    }
    val ops: Result<List<WoOperation>> = cargas.ops
    val opsFailure: Throwable? = ops.exceptionOrNull()
    val takNel: Result<List<WoLaborEntry>> = cargas.labors
    val takNelFailure: Throwable? = takNel.exceptionOrNull()
    // The sort only runs on success. The empty default is never applied, because a failure keeps
    // s.laborEntries.
    val takNelSafe: List<WoLaborEntry> = takNel
        .map { list -> list.sortedWith(LaborEntryComparator(1)) }
        .getOrDefault(listOf())
    val tempos: Result<List<WorkOrderDowntime>> = cargas.dts
    val temposFailure: Throwable? = tempos.exceptionOrNull()
    val motivos: Result<List<ScrapReason>>? = cargas.reasons

    // Captura o estado atual antes de aplicar.
    val s = viewModel.mutableState.value
    // s is read after the loads, so this copy keeps any other fields changed while waiting.
    viewModel.mutableState.value = s.copy(
        operations = ops.getOrDefault(s.operations),
        laborEntries = if (takNel.isFailure) s.laborEntries else takNelSafe,
        downtimes = tempos.getOrDefault(s.downtimes),
        scrapReasons = motivos?.getOrNull() ?: s.scrapReasons,
        // `reasons` nulo (não recarregado) preserva o cache.
        scrapReasonsCarregados = when {
            // Once true it stays true, even if a later forced reload fails.
            s.scrapReasonsCarregados -> true
            motivos?.getOrNull() != null -> true
            else -> false
        },
        erroDosMotivos = when (motivos) {
            // Null means the reasons were not requested, so the previous error stays. A successful
            // reload clears it to null.
            null -> s.erroDosMotivos
            else -> motivos.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os motivos de refugo") }
        },
        isLoading = false,
        erro = (opsFailure ?: takNelFailure ?: temposFailure)?.let { PorQueFalhou.descrever(it, "carregar os apontamentos da OP") }
    )
}
