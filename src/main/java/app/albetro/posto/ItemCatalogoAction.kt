/*
 * No-argument action bound to a PostoViewModel and a catalog item: variante 0 passes
 * ItemDoCatalogoLambda(catalogo, 2) to atualizarEstado, and any other value passes ProdutoLambda
 * built from the item's productId with code 7.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.ItemDoCatalogo
import produtos.ProdutoLambda

class LambdaValue(
    val postoViewModel: PostoViewModel,
    val catalogo: ItemDoCatalogo,
    val variante: Int,
) : () -> Unit {

    override fun invoke() {
        when (variante) {
            0 -> {
                val postoViewModel = postoViewModel
                val catalogo = catalogo
                postoViewModel.atualizarEstado(ItemDoCatalogoLambda(catalogo, 2))
            }
            else -> {
                val productId = catalogo.productId
                postoViewModel.atualizarEstado(ProdutoLambda(productId, 7))
            }
        }
    }
}
