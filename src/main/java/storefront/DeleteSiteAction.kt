/*
 * Deletes a storefront site through the view model's API. Only after the call returns does it drop
 * that site from the state's list by id. A failure sets an error message instead.
 */
package storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSite

class DeleteSiteAction(private val viewModel: StorefrontViewModel, private val site: StorefrontSite) {
    suspend fun execute() {
        val stateFlow = viewModel.state
        try {
            val api = viewModel.storefrontApi
            // If this throws, the early return keeps the site in the list and leaves the selection
            // as it was.
            api.deleteSite(site.id)
        } catch (e: Throwable) {
            stateFlow.value = stateFlow.value.copy(error = PorQueFalhou.descrever(e, "excluir a loja"))
            return
        }
        // Pages in the state are left as they are; only the site list and the selection change.
        stateFlow.value = stateFlow.value.copy(
            sites = stateFlow.value.sites.filter { it.id != site.id },
            // Drop the selection when it points at the deleted site
            selectedSite = stateFlow.value.selectedSite?.takeIf { it.id != site.id }
        )
    }
}
