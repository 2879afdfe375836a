package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Confirma a conciliação de UMA linha. Se o servidor confirmou, a transação
 * sai da fila na hora; se ele pulou a linha, o motivo aparece no erro do
 * gesto e a fila é recarregada.
 */
class ConfirmReconciliationJob(
    private val owner: ReceivablesViewModel,
    private val lineId: Long,
    private val transactionId: Long,
) {
    /**
     * Each call sends one confirmation. Both outcomes remove transactionId from `confirmando`, so
     * the row's busy state always ends.
     */
    operator fun invoke(scope: CoroutineScope) {
        val state = owner.state
        scope.launch {
            runCatching {
                ApiClient.financeiro.confirmarPorIds(
                    CorpoDeConfirmacaoPorIds(listOf(lineId)),
                )
            }
                .onSuccess { ran ->
                    val confirmou =
                        (ran.confirmed ?: 0) > 0
                    // Only lineId is sent, so the first skipped entry is the one that matters. A
                    // null `confirmed` counts as zero, and only a positive count removes the row.
                    val pulado = ran.skipped.firstOrNull()
                    state.value = state.value.copy(
                        confirmando = state.value.confirmando - transactionId,
                        // Sucesso: some da fila NA HORA. Sem confirmação,
                        // a linha segue na fila.
                        itens = if (confirmou) {
                            // When `itens` is null it stays null. Otherwise every item with this
                            // transaction id is dropped.
                            state.value.itens?.filterNot {
                                it.transaction.id == transactionId
                            }
                        } else {
                            state.value.itens
                        },
                        erroDoGesto = when {
                            confirmou -> null
                            // A known reason is mapped through reasonMessages. An unknown code is
                            // shown raw, and a null reason gets the fallback text.
                            pulado != null -> "Não confirmou — " +
                                (pulado.reason?.let { reasonMessages[it] ?: it }
                                    ?: "sem motivo informado") + "."
                            else -> "O servidor não confirmou nem explicou " +
                                "— a linha continua na fila."
                        },
                        aviso = if (confirmou) "Conciliado." else null,
                    )
                    // A refresh happens only for a skip. It does not happen on success or on the
                    // unexplained case.
                    if (!confirmou && pulado != null) {
                        // A linha foi pulada com motivo: recarrega a fila.
                        owner.refresh()
                    }
                }
                .onFailure { erro ->
                    // A linha continua na fila pra clicar de novo; o erro
                    // diz o porquê.
                    state.value = state.value.copy(
                        confirmando = state.value.confirmando - transactionId,
                        erroDoGesto = PorQueFalhou.descrever(
                            erro,
                            "confirmar a conciliação",
                        ),
                    )
                }
        }
    }
}
