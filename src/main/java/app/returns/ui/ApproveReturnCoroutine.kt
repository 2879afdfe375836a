package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem

internal suspend fun ReturnViewModel.approveReturn(item: ReturnItem) {
  val response = ApiClient.returns.approveReturn(item.id, emptyMap())
  // A null response, or a missing fiscalIssuance, gives a null informe. That also clears any
  // informe left over from an earlier approval.
  val fiscal = response?.fiscalIssuance
  // Só informa quando a resposta da aprovação marca a NF como aguardando a coleta.
  _state.value = _state.value.copy(
    informe = if (fiscal?.aguardandoColeta == true) {
      "Aprovada. A NF de devolução ainda não saiu: ela sai quando a transportadora da coleta for salva no frete da devolução, pela web, ou quando a mercadoria for marcada recebida."
    } else {
      null
    },
  )
}
