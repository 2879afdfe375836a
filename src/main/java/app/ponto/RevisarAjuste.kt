/*
 * Sends an approve-or-reject review for one adjustment, stores the outcome as a notice in the
 * screen state, calls loadAdjustments after success or a 404, then calls resetAlerts.
 */
package app.ponto

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Revisao
import retrofit2.HttpException

/** Aprova ou recusa um pedido. Se o pedido sumiu (404), recarrega a lista: não há o que revisar. */
suspend fun PontoViewModel.RevisarAjuste(ajuste: Ajuste, aprovado: Boolean) {
    val falha = runCatching { pontoApi().reviewAdjustment(ajuste.id, Revisao(aprovado)) }.exceptionOrNull()
    // Only an HTTP 404 counts as gone; any other failure, HTTP or not, gets the generic
    // description.
    val sumiu = (falha as? HttpException)?.code() == 404
    val aviso = when {
        falha == null -> if (aprovado) "Ajuste aprovado." else "Ajuste recusado."
        sumiu -> "Este ajuste já foi revisado (ou não existe mais) — a lista foi atualizada."
        else -> PorQueFalhou.descrever(falha!!, if (aprovado) "aprovar o ajuste" else "recusar o ajuste")
    }
    state.value = state.value.copy(aviso = aviso)
    if (falha == null || sumiu) loadAdjustments()
    resetAlerts()
}
