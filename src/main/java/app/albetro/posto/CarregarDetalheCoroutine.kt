/*
 * Loads a request's detail by id and applies the result through LeadFormUpdater, with case 3 on
 * success and case 4 with the throwable on failure.
 */
package app.albetro.posto

import actions.LeadFormUpdater
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.ponto.KioskUtils

suspend fun PostoViewModel.carregarDetalheCoroutine(pedidoId: Int) {
    runCatching {
        val repositorio = this.repositorio
        // A device fingerprint is sent only when stationInfo() is non-null and a context exists;
        // otherwise null is passed.
        val fingerprint = if (this.estado.value.stationInfo() != null) {
            this.contexto?.let { KioskUtils.getDeviceFingerprint(it) }
        } else {
            null
        }
        repositorio.detalharRequisicao(pedidoId, fingerprint)
    }.fold(
        onSuccess = { requisicao: DetalheDaRequisicao -> atualizarEstado(LeadFormUpdater(pedidoId, requisicao, 3)) },
        onFailure = { th -> atualizarEstado(LeadFormUpdater(pedidoId, th, 4)) }
    )
}
