/*
 * Launches a page update or delete in the view model's scope, picked by kind.
 */
package storefront

import androidx.lifecycle.viewModelScope
import app.albetro.feature.storefront.StorefrontPage
import kotlinx.coroutines.launch

// Ações por página: 0 alterna entre publicado e rascunho.
class StorefrontPageActionTask(
    private val kind: Int,
    private val presenter: StorefrontViewModel,
    private val page: StorefrontPage,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The new status is the opposite of the current isPublished flag, so a published page
            // becomes "draft"; any other kind deletes the page.
            0 -> presenter.viewModelScope.launch { presenter.updatePage(page, status = if (page.isPublished) "draft" else "published") }
            else -> presenter.viewModelScope.launch { presenter.deletePage(page) }
        }
    }
}
