/*
 * Runs one action for a site, picked by kind: deleting it, or verifying its domain against text
 * held in draftState.
 */
package storefront

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.storefront.StorefrontSite
import kotlinx.coroutines.launch

class SiteActionTask(
    private val kind: Int,
    private val viewModel: StorefrontViewModel,
    private val site: StorefrontSite,
    private val draftState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // draftState is reset to false before the delete is launched.
                draftState.value = false
                viewModel.viewModelScope.launch { viewModel.deleteSite(site) }
            }
            // Kinds other than 0 expect draftState to hold a String, and the cast throws
            // otherwise.
            1 -> viewModel.verifyDomain(site, draftState.value as String)
            else -> viewModel.verifyDomain(site, draftState.value as String)
        }
    }
}
