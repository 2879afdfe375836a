/*
 * Loads all sites into state. When the list comes back empty, it starts refreshStorefrontState
 * once, guarded by the view model's pendingReset flag.
 */
package storefront

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class LoadStoresJob(
  private val viewModel: StorefrontViewModel,
) {
  suspend operator fun CoroutineScope.invoke() {
    viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)
    runCatching { ApiClient.storefront.listSites() }
      .onSuccess { data ->
        viewModel.state.value = viewModel.state.value.copy(sites = data, isLoading = false)
        // Nenhuma loja: dispara a rotina seguinte uma única vez (controlada por pendingReset).
        if (data.isEmpty() && !viewModel.pendingReset) {
          // Set before launching so that another empty result cannot start a second refresh;
          // nothing here sets it back.
          viewModel.pendingReset = true
          // Launched in viewModelScope rather than the receiver scope, which ties the refresh to
          // the view model's lifetime instead of this job's.
          viewModel.viewModelScope.launch { viewModel.refreshStorefrontState() }
        }
      }
      .onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
          isLoading = false,
          error     = PorQueFalhou.descrever(erro, "carregar as lojas"),
        )
      }
  }
}
