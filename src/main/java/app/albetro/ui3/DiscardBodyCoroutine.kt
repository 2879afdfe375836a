/*
 * Asks the curation view model's repository to discard the item's image, passing its URL and true.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDoDescarte

class DiscardBodyCoroutine(private val item: CurationItem, private val viewModel: CurationViewModel) {
    suspend operator fun invoke() {
        viewModel.repo.discardImage(CorpoDoDescarte(item.imageUrl, true))
    }
}
