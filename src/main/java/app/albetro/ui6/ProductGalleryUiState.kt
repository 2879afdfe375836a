/*
 * Immutable gallery screen state: item list, status flags, nullable send result and errors, legacy
 * gallery strings.
 */
package app.albetro.ui6

data class ProductGalleryUiState(

    val itens: List<ProductGalleryItem>,
    val carregando: Boolean,
    val ocupado: Boolean,
    val enviando: SendResult?,
    val precisaMigrar: Boolean,
    val galeriaLegada: List<String>,
    val erro: String?,
    val falhaDaCarga: String?,
    val alterou: Boolean,
)
