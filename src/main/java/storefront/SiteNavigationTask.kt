/*
 * Launches one site operation in the view model's scope, picked by kind: domain check, publish, or
 * preview regeneration.
 */
package storefront

import androidx.lifecycle.viewModelScope
import app.albetro.feature.storefront.StorefrontSite
import kotlinx.coroutines.launch

// Ações por site.
class SiteNavigationTask(
    private val kind: Int,
    private val viewModel: StorefrontViewModel,
    private val site: StorefrontSite,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 regenerates the preview.
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewModel.checkDomain(site) }
            1 -> viewModel.viewModelScope.launch { viewModel.publishSite(site) }
            else -> viewModel.viewModelScope.launch { viewModel.regeneratePreview(site) }
        }
    }
}
