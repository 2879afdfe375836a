/*
 * Sends the trimmed SEO title, description and keywords for one site, then merges the returned
 * site through updateSite. savingSeo is set around the request, and error is cleared at the start.
 */
package storefront

import kotlinx.coroutines.CoroutineScope

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSeo
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.storefront.UpdateSeoBody

internal class SaveSeoJob(
  private val viewModel: StorefrontViewModel,
  private val title: String,
  private val description: String,
  private val keywords: String,
  private val site: StorefrontSite,
) {
  suspend operator fun CoroutineScope.invoke() {
    viewModel.state.value = viewModel.state.value.copy(savingSeo = true, error = null)
    // Each field is trimmed, so "  Loja  " is sent as "Loja" and a blank field goes out as an
    // empty string.
    val body = UpdateSeoBody(
      StorefrontSeo(
        title = title.trim(),
        description = description.trim(),
        keywords = keywords.trim(),
      ),
    )
    val id = site.id
    runCatching<StorefrontSite> { ApiClient.storefront.updateSeo(id, body) }
      .onSuccess { atualizado ->
        viewModel.updateSite(atualizado)
        // Reads state.value again after updateSite, so whatever that call wrote is kept while the
        // flag is cleared.
        viewModel.state.value = viewModel.state.value.copy(savingSeo = false)
      }
      .onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
          savingSeo = false,
          error = PorQueFalhou.descrever(erro, "salvar o SEO"),
        )
      }
  }
}
