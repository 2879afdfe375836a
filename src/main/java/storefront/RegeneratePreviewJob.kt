/*
 * Requests a new preview for one site through viewModel.storefrontApi. Success stores nothing and
 * no loading flag is used; only a failure writes error.
 */
package storefront

import kotlinx.coroutines.CoroutineScope

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSite

internal class RegeneratePreviewJob(
  private val viewModel: StorefrontViewModel,
  private val site: StorefrontSite,
) {
  suspend operator fun CoroutineScope.invoke() {
    runCatching { viewModel.storefrontApi.regeneratePreview(site.id) }
      .onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
          error = PorQueFalhou.descrever(erro, "regenerar a prévia"),
        )
      }
  }
}
