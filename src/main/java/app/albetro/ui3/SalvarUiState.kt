package app.albetro.ui3

import app.albetro.feature.marketing.LojaDoTenant

/**
 * resolveStoreId is null when lojaId is unset and lojas has no stores or several.
 */
data class SalvarUiState(
    val catalogo: Boolean,
    val paginaDoProduto: Boolean,
    val modoDaPagina: String,
    val colecao: Boolean,
    val nomeDaColecao: String,
    val lojas: List<LojaDoTenant>,
    val lojaId: Int?,
    val lojasLidas: Boolean,
    val falhaDasLojas: String?,
    val salvando: Boolean,
    val desfecho: String?,
    val erro: String?,
) {
    /** The chosen store, falling back to the only one in [lojas]. */
    val resolveStoreId: Int?
        get() = lojaId ?: lojas.singleOrNull()?.id
}
