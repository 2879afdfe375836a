/*
 * Creates a coupon through the API in the view model's scope, first marking the state as creating,
 * then appending the new coupon or setting an error.
 */
package app.albetro.ui2

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CouponCreateInput
import kotlinx.coroutines.launch

internal fun TodosViewModel.criarCupom(data: CouponCreateInput) {
  viewModelScope.launch {
    _state.value = _state.value.copy(criando = true, erro = null)
    // On success the coupon is appended even if the list was still null; on failure the list is
    // kept and criando is reset.
    runCatching { ApiClient.coupons.create(data) }
      .onSuccess { novo -> _state.value = _state.value.copy(criando = false, cupons = (_state.value.cupons.orEmpty() + listOf(novo))) }
      .onFailure { e ->
        _state.value = _state.value.copy(criando = false,
          erro = PorQueFalhou.descrever(e, "criar o cupom") + " Ele não foi cadastrado.") }
  }
}
