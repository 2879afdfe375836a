/*
 * Asks the server for one site's domain status and mirrors the request in the view model's shared
 * state. The loading flag is set first, and either outcome clears it, storing the status or an
 * error described by PorQueFalhou.
 */
package storefront

import kotlinx.coroutines.CoroutineScope

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.DomainStatusResponse
import app.albetro.feature.storefront.StorefrontSite

internal class CheckDomainJob(
  private val viewModel: StorefrontViewModel,
  private val site: StorefrontSite,
) {
  suspend operator fun CoroutineScope.invoke() {
    // Every update copies the current state value, so fields not named here keep their values.
    viewModel.state.value = viewModel.state.value.copy(domainStatusLoading = true)
    val id = site.id
    runCatching<DomainStatusResponse> { ApiClient.storefront.getDomainStatus(id) }
      .onSuccess { status ->
        viewModel.state.value = viewModel.state.value.copy(domainStatus = status, domainStatusLoading = false)
      }
      .onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
          domainStatusLoading = false,
          error = PorQueFalhou.descrever(erro, "verificar o domínio"),
        )
      }
  }
}
