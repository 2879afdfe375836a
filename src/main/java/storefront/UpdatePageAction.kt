/*
 * Sends a page's new title, path and body to the storefront API. When the server answers, the page
 * with the same id in the view model's list is replaced by the returned copy. Any failure is
 * caught and stored in state.error instead of being thrown.
 */
package storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontPage
import app.albetro.feature.storefront.UpdatePageBody

/** Atualiza uma página no servidor e a substitui na lista do estado. */
internal class UpdatePageAction(
    private val viewModel: StorefrontViewModel,
    private val page: StorefrontPage,
    private val title: String,
    private val path: String,
    private val body: String,
) {
    suspend operator fun invoke() {
        runCatching {
            StorefrontViewModel.storefrontApi(viewModel).updatePage(
                page.siteId,
                page.id,
                UpdatePageBody(title, path, body),
            )
        }.onSuccess { updated ->
            val pages = viewModel.state.value.pages
                .map { if (it.id == updated.id) updated else it }
            // If no page in the list has the returned id, the mapped list equals the old one and
            // only the copy is written back.
            viewModel.state.value = viewModel.state.value.copy(pages = pages)
        }.onFailure { e ->
            viewModel.state.value =
                viewModel.state.value.copy(error = PorQueFalhou.descrever(e, "atualizar a página"))
        }
    }
}
