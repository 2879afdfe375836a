/*
 * Sends a move of one LPN to a target location, then summarises how much stock followed it into a
 * DesfechoDoMove stored as moveOutcome. On failure it stores errorMessage instead. Both paths call
 * onDone last, and the success path refreshes the list first.
 */
package app.tortatix.move

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslpn.MoveLpnBody
import app.format.MoneyFormatter

/** Executa o move no servidor e transforma o retorno num [DesfechoDoMove]. */
suspend fun LpnListViewModel.moveLpnAction(
    sourceLpnId: Int,
    targetLocationId: Int?,
    targetLpnCode: String?,
    onDone: () -> Unit,
) {
    val resultado = runCatching {
        ApiClient.wmsLpn.moveLpn(sourceLpnId, MoveLpnBody(toLocationId = targetLocationId?.toLong()))
    }
    resultado.onFailure {
        state.value = state.value.copy(errorMessage = PorQueFalhou.descrever(it, "mover a LPN"))
        onDone()
        return
    }
    // The failure branch has already returned, so the result here is a success value.
    val r = resultado.getOrNull()!!

    val moved = MoneyFormatter.formatZeroDefault("0", r.stockMoved)
    val total = MoneyFormatter.formatZeroDefault("0", r.stockTotal)
    // Resume quanto do saldo acompanhou o volume; aviso quando nem tudo foi transferido.
    val desfecho = when {
        // Order matters: with stockTotal 0 and stockMoved 0, checking moved >= total first would
        // report success. For example, moved 4 and total 10 falls through to the else branch.
        r.stockTotal <= 0.0 -> DesfechoDoMove(
            atencao = true,
            mensagem = "Nenhum estoque acompanhou: este volume não tem conteúdo declarado. " +
                "Diga o que tem dentro para o saldo ficar no endereço.",
        )
        r.stockMoved >= r.stockTotal -> DesfechoDoMove(
            atencao = false,
            mensagem = "$moved un de estoque acompanharam o volume.",
        )
        r.stockMoved <= 0.0 -> DesfechoDoMove(
            atencao = true,
            mensagem = "Nenhuma das $total un foi transferida — não havia saldo no " +
                "endereço de origem.",
        )
        else -> DesfechoDoMove(
            atencao = true,
            mensagem = "$moved de $total un transferidas — o restante não tinha saldo no endereço " +
                "de origem.",
        )
    }
    // Any stockErrors force atencao to true and are appended one per line, even after a full
    // transfer.
    val comErros = if (r.stockErrors.isNotEmpty())
        DesfechoDoMove(
            atencao = true,
            mensagem = desfecho.mensagem + "\n" + r.stockErrors.joinToString("\n") { it.toString() },
        )
    else desfecho

    state.value = state.value.copy(moveOutcome = comErros)
    refresh()
    onDone()
}
