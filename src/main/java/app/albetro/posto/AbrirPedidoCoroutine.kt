/*
 * Fetches one request's detail for the pickup screen and writes the outcome into estado.
 */
package app.albetro.posto

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.DetalheDaRequisicao

suspend fun RetiradaViewModel.abrirPedidoCoroutine() {
    // Success stores the detail and clears erro; a thrown failure keeps the previous detail and
    // sets erro from PorQueFalhou.descrever.
    runCatching { this.apiLazy.value.detalharRequisicao(this.idDoPedido, this.fonte) }.fold(
        onSuccess = { detalheDaRequisicao: DetalheDaRequisicao -> this.estado.value = this.estado.value.copy(detalhe = detalheDaRequisicao, erro = null) },
        onFailure = { th -> this.estado.value = this.estado.value.copy(erro = PorQueFalhou.descrever(th, "abrir o pedido para retirar")) }
    )
}
