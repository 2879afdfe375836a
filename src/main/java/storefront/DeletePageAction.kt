/*
 * Deletes one storefront page through the view model's API, then removes it from the state by id.
 * On failure, only an error message is set and the page list stays as it was.
 */
package storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontPage

class DeletePageAction(private val viewModel: StorefrontViewModel, private val page: StorefrontPage) {
    suspend fun execute() {
        val stateFlow = viewModel.state
        try {
            val api = viewModel.storefrontApi
            // The call takes the site id and the page id, both read from the page itself.
            api.deletePage(page.siteId, page.id)
        } catch (e: Throwable) {
            stateFlow.value = stateFlow.value.copy(error = PorQueFalhou.descrever(e, "excluir a p\u00e1gina"))
            return
        }
        stateFlow.value = stateFlow.value.copy(pages = stateFlow.value.pages.filter { it.id != page.id })
    }
}
