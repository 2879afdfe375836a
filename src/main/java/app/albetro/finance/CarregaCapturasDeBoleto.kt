package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Lê as capturas dos boletos da conversa numa chamada só e junta ao estado,
 * por id numérico. Ids que não são número ficam de fora. Se a chamada falhar,
 * o estado guarda a descrição do erro.
 */
class CarregaCapturasDeBoleto(private val contexto: DataViewModel, private val boletoIds: List<String>) {
  suspend operator fun invoke() {
    // The ids go out as one comma-joined argument, so ["12","40"] is sent as "12,40".
    runCatching { ApiClient.financeiro.getBoletoCaptures(contexto.lastUpdated, boletoIds.joinToString(",")) }
      .onSuccess { resultado ->
        val capturas =
          resultado.captures.mapNotNull { (id, captura) ->
            id.toLongOrNull()?.let { it to captura }
          }.toMap()
        // Adds to the captures already held. An id already present takes the new capture. A
        // failure leaves the captures untouched.
        contexto.state.value = contexto.state.value.copy(capturas = contexto.state.value.capturas + capturas)
      }
      .onFailure { e ->
        contexto.state.value = contexto.state.value.copy(erro = PorQueFalhou.descrever(e, "ler os boletos da conversa"))
      }
  }
}
