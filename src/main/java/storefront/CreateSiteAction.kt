/*
 * Creates a storefront site through the shared ApiClient and flags the view model's state as
 * mutating while the call runs. Success or failure is reported both to the state and to the
 * onResult setter.
 */
package storefront

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.CreateSiteBody
import app.albetro.ui4.slugify
import app.albetro.ui9.SettingValueSetter

class CreateSiteAction(private val viewModel: StorefrontViewModel, private val siteName: String, private val siteDomain: String, private val onResult: SettingValueSetter) {
    suspend fun execute() {
        val stateFlow = viewModel.state
        // Clearing the error here keeps a message from an earlier action from outliving this
        // attempt.
        stateFlow.value = stateFlow.value.copy(isMutating = true, error = null)
        val site = try {
            // The domain is slugified from the raw input, while the name is only trimmed.
            ApiClient.storefront.createSite(CreateSiteBody(name = siteName.trim(), domain = siteDomain.slugify()))
        } catch (e: Throwable) {
            stateFlow.value = stateFlow.value.copy(isMutating = false, error = PorQueFalhou.descrever(e, "criar a loja"))
            // isMutating is reset on both the failure path and the success path, so callers see
            // the flag drop with either result.
            onResult(false)
            return
        }
        launch@ run {
            stateFlow.value = stateFlow.value.copy(sites = stateFlow.value.sites + listOf(site), isMutating = false)
            onResult(true)
        }
    }
}
