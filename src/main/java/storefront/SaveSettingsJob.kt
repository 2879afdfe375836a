/*
 * Saves a site's publishing, indexing, currency and locale settings together with its theme, then
 * merges the returned site back through updateSite. savingSettings is set before the request and
 * cleared on both outcomes, and error is cleared at the start.
 */
package storefront

import kotlinx.coroutines.CoroutineScope

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSettings
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.storefront.StorefrontTheme
import app.albetro.feature.storefront.UpdateSiteBody

internal class SaveSettingsJob(
  private val viewModel: StorefrontViewModel,
  private val published: Boolean,
  private val indexable: Boolean,
  private val currency: String,
  private val locale: String,
  private val primaryColor: String,
  private val site: StorefrontSite,
) {
  suspend operator fun CoroutineScope.invoke() {
    viewModel.state.value = viewModel.state.value.copy(savingSettings = true, error = null)
    val settings = StorefrontSettings(
      published = published,
      indexable = indexable,
      currency = currency,
      locale = locale,
    )
    // Only the primary color comes from the caller. Font family, border radius and logo are copied
    // from the given site and become null when it has no theme.
    val theme = StorefrontTheme(
      primaryColor = primaryColor,
      fontFamily = site.theme?.fontFamily,
      borderRadius = site.theme?.borderRadius,
      logo = site.theme?.logo,
    )
    val body = UpdateSiteBody(settings = settings, theme = theme)
    val id = site.id
    runCatching<StorefrontSite> { ApiClient.storefront.updateSite(id, body) }
      .onSuccess { atualizado ->
        viewModel.updateSite(atualizado)
        // Copies the state after updateSite so that the site it stored survives the flag reset.
        viewModel.state.value = viewModel.state.value.copy(savingSettings = false)
      }
      .onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
          savingSettings = false,
          error = PorQueFalhou.descrever(erro, "salvar as configurações da loja"),
        )
      }
  }
}
