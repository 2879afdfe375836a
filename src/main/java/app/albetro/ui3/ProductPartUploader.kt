/*
 * Builds a request from the part's image URL and the editor's current source e-commerce product
 * IDs and hands it to the repository's set-as-cover call.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDaPecaNoProduto

/** Define a peça como capa do produto. */
private class ProductPartUploader(
    private val part: MediaActionTarget,
    private val editor: PecaCurationViewModel,
) {
    suspend fun upload() {
        val repository = editor.getRepository()
        val request = CorpoDaPecaNoProduto(
            imageUrl = part.imageUrl,
            ecommerceProductIds = editor.uiState.value.sourceEcommerceProductIds(),
        )
        repository.setAsCover(request)
    }

}
