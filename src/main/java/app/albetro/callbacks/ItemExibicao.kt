/*
 * Groups one catalog item with the texts, value, actions and callbacks kept alongside it, and
 * derives the name to show.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo

internal class ItemExibicao(
    val item: ItemDoCatalogo,
    val textoPreco: String?,
    val textoFalta: String?,
    val podeAlterar: Boolean,
    val quantidade: CatalogItemAction?,
    val valor: Double,
    val sugerida: AcoesDoCatalogo?,
    val pedida: AcoesDoCatalogo?,
    val ajuste: ItemCatalogoCallback?,
    val ajusteFinal: ItemCatalogoCallback?,
    val consumo: CatalogItemAction?,
    val observacao: String?,
    val retirada: AcoesDoCatalogo?,
    val estado: Resposta?,
    val situacao: ReceiverDispatcher?,
    val destino: AcoesDoCatalogo?,
) {
    /**
     * Recomputed on each read: the item's screen name when not blank, otherwise its registered
     * name.
     */
    val nomeNaTela get() = nomeExibicao(item)
}
