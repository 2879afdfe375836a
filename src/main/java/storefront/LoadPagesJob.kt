/*
 * Fetches one numbered page of the store's pages and writes the list, or a pages-specific error,
 * into the view model state, with pagesLoading set around the call.
 */
package storefront

import kotlinx.coroutines.CoroutineScope

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class LoadPagesJob(
  private val viewModel: StorefrontViewModel,
  private val page: Int,
) {
  suspend operator fun CoroutineScope.invoke() {
    // Clears the previous pagesError so a successful retry leaves no stale message.
    viewModel.state.value = viewModel.state.value.copy(pagesLoading = true, pagesError = null)
    runCatching { ApiClient.storefront.listPages(page) }
      .onSuccess { data -> viewModel.state.value = viewModel.state.value.copy(pages = data, pagesLoading = false) }
      .onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
          pagesLoading = false,
          pagesError = PorQueFalhou.descrever(erro, "carregar as páginas da loja"),
        )
      }
  }
}
