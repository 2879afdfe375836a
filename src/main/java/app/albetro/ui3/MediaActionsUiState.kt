/*
 * Immutable data class in which every constructor field defaults to null, so an instance built
 * with no arguments holds nothing. The product lists are read through contexto.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.ContextoDaPeca
import app.albetro.feature.marketing.DestinosDaPeca

/** Estado das ações de mídia. */
data class MediaActionsUiState(
    val contexto: ContextoDaPeca? = null,
    val destinos: DestinosDaPeca? = null,
    val carregando: Boolean? = null,
    val executando: String? = null,
    val aviso: String? = null,
    val resultado: String? = null,
    val erro: String? = null,
    val votou: Boolean? = null,
) {
    /**
     * Returns an empty list when contexto is null. The value is recomputed on each read and takes
     * no part in equals or copy.
     */
    val sourceProductNames: List<String> get() = contexto?.sourceProductNames ?: emptyList()
    val sourceEcommerceProductIds: List<Long> get() = contexto?.sourceEcommerceProductIds ?: emptyList()
}
