/*
 * Submits the cycle count's pending items and writes the server's answer back into the view
 * model's state flow. An applied result with no partials marks the state applied. Partials build a
 * warning that lists each item's counted and applied amounts, then the count is reloaded. A
 * rejection clears the submitting flag, then either shows the server phrase and reloads, or passes
 * the rejection to the view model's error handler.
 */
package app.approval

import app.albetro.core.net.ApiClient
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.ui4.CycleCountSupport
import app.format.MoneyFormatter

class ApplyBalanceContinuation(
    private val viewModel: CycleCountViewModel,
    private val count: WmsCycleCount,
    private val state: WmsCycleCountDetailUiState,
) {
    suspend fun execute() {
        val flow = viewModel.stateFlowFor
        // Items come from the flow's current value, but the door flag comes from the state
        // captured when this object was built.
        when (val result = CycleCountSupport.submitCount(
            api = ApiClient.wmsCycleCounts,
            countId = count.id,
            items = flow.value.pendingItems,
            isCountDoorOpen = state.isCountDoorOpen,
        )) {
            is SubmitCountResult.Applied -> {
                val partials = result.partials
                // Read after the submit returns, so the lookup uses whatever items the flow holds
                // at that moment.
                val itemsNoCiclo = flow.value.pendingItems
                // Localiza o item de cada parcial: primeiro por produto e
                // endereço, depois só por produto.
                val warning = if (partials.isEmpty()) {
                    null
                } else {
                    val linhas = partials.map { p ->
                        val item = itemsNoCiclo.firstOrNull { i ->
                            i.productId == p.productId && i.locationId == p.locationId
                        } ?: itemsNoCiclo.firstOrNull { i -> i.productId == p.productId }
                        // Name falls back from sku to productName to the product id to a bare
                        // word. For example, an unmatched partial with productId 7 becomes
                        // "produto #7".
                        val nome = item?.sku ?: item?.productName
                            ?: p.productId?.let { "produto #$it" } ?: "produto"
                        // A null label adds nothing, so the text goes straight from name to colon.
                        val lugar = item?.locationLabel?.let { " ($it)" }.orEmpty()
                        "$nome$lugar: contado ${MoneyFormatter.formatOrDefault(
                            "0",
                            p.variancia,
                        )}, aplicado ${MoneyFormatter.formatOrDefault("0", p.aplicado)}"
                    }
                    "Balanço aplicado, mas o saldo de hoje não comportava toda a saída contada — " +
                        "a mercadoria saiu depois da contagem. Ficou diferente em: " +
                        "${linhas.joinToString("; ")}. Confira esses itens no estoque."
                }
                if (warning == null) {
                    // This is the only place that sets applied. The warning branch leaves it
                    // unchanged.
                    flow.value = flow.value.copy(isSubmitting = false, applied = true)
                } else {
                    // Balanço aplicado com parciais: mostra o aviso e recarrega a contagem.
                    flow.value = flow.value.copy(isSubmitting = false, avisoDoBalanco = warning)
                    viewModel.loadCycleCount(count.id, null)
                }
            }
            is SubmitCountResult.Rejected -> {
                // Cleared before the code check, so both rejection paths end with submitting
                // false.
                flow.value = flow.value.copy(isSubmitting = false)
                when (result.rejection.codigo) {
                    // Aprovação de variância pendente: mostra a frase do
                    // servidor e recarrega a contagem.
                    "variance_approval_pending" -> {
                        flow.value = flow.value.copy(
                            avisoDoBalanco = result.rejection.frase,
                        )
                        viewModel.loadCycleCount(count.id, null)
                    }
                    else -> {
                        viewModel.handleSaveError(count.id, result.rejection)
                    }
                }
            }
        }
    }
}
