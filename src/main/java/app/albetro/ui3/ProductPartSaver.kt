/*
 * Sends the part's image URL with the editor's current source e-commerce product IDs to the
 * repository's promote-to-gallery call, reading both when save runs.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDaPecaNoProduto

/** Envia a peça para a galeria do produto. */
private class ProductPartSaver(
    private val part: MediaActionTarget,
    private val editor: PecaCurationViewModel,
) {
    suspend fun save() {
        val repository = editor.getRepository()
        val request = CorpoDaPecaNoProduto(
            imageUrl = part.imageUrl,
            ecommerceProductIds = editor.uiState.value.sourceEcommerceProductIds(),
        )
        repository.promoteToGallery(request)
    }

}
