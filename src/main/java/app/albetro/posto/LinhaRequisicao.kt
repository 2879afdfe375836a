package app.albetro.posto

import app.albetro.feature.requisicao.ItemDoCatalogo

// Uma linha do carrinho da requisição: o item do catálogo, a quantidade pedida e se veio de fora
// da lista. Nenhum arquivo a declara; escrita a partir dos seus usos (RetiradaFeita,
// RequisicaoHelpers.updateCarrinho, AdicionarItemCatalogoAction, ui3.ListItemRenderer).
data class LinhaRequisicao(
    val item: ItemDoCatalogo,
    val quantidade: Double,
    val foraDaLista: Boolean,
) {
    fun withQuantidade(quantidade: Double): LinhaRequisicao = copy(quantidade = quantidade)
}
