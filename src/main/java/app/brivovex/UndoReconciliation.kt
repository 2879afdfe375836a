/*
 * Calls the undo endpoint for one match and turns the returned counts into one message of
 * sentences joined by spaces. The first sentence always appears. Errors from the call are not
 * caught here and reach the caller.
 */
package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDoDesfazer

/**
 * Desfaz a conciliação do lançamento e devolve a mensagem para o usuário,
 * contando as linhas do lote desfeitas e as divergências reabertas.
 */
class UndoReconciliation(
    private val owner: ReceivablesViewModel,
    private val matchId: Long,
) {
    suspend operator fun invoke(): String {
        val desfazer = ApiClient.financeiro.desfazerBrivovex(
            matchId,
            CorpoDoDesfazer(),
        )
        val desfeitas = desfazer.matchesUndone
        val reabertas = desfazer.divergencesReopened
        return buildList {
            add("O lançamento voltou para a fila de conciliação.")
            // A null count or 1 adds nothing. For example, 3 adds "3 linhas do lote desfeitas
            // juntas."
            if (desfeitas != null && desfeitas > 1)
                add("${ReconciliationFormat.formatThousands(desfeitas.toLong())} linhas do lote desfeitas juntas.")
            if (reabertas != null && reabertas > 0)
                // The singular wording is used only when exactly one divergence was reopened.
                add(
                    "${ReconciliationFormat.formatThousands(reabertas.toLong())} " +
                        (if (reabertas == 1) "divergência reaberta" else "divergências reabertas") +
                        ".",
                )
        }.joinToString(" ")
    }
}
