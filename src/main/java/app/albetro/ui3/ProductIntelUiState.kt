package app.albetro.ui3

/**
 * Null linhas are kept distinct from an empty result list.
 */
internal data class ProductIntelUiState(
    val linhas: List<ProductIntelRow>?,
    val busca: String,
    val janela: Int,
    val ordem: SortOrder,
    val carregando: Boolean,
    val erro: String?
)
