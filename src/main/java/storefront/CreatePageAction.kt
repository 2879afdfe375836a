/*
 * Creates a storefront page through the view model's API and folds the outcome into the view
 * model's state flow: any thrown error becomes an error message, and a success appends the
 * returned page.
 */
package storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.CreatePageBody

class CreatePageAction(private val viewModel: StorefrontViewModel, private val companyId: Int, private val pageName: String, private val pageBody: String?) {
    suspend fun execute() {
        val stateFlow = viewModel.state
        val page = try {
            // The name is trimmed, and a body that is null or only whitespace is sent as null.
            viewModel.storefrontApi.createPage(companyId, CreatePageBody(name = pageName.trim(), htmlContent = pageBody?.trim()?.ifEmpty { null }))
        } catch (e: Throwable) {
            stateFlow.value = stateFlow.value.copy(error = PorQueFalhou.descrever(e, "criar a p\u00e1gina"))
            return
        }
        launch@ run {
            stateFlow.value = stateFlow.value.copy(pages = stateFlow.value.pages + page)
        }
    }
}
