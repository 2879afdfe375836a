package app.albetro.posto

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.feature.requisicao.ItemDoCatalogo

// Soma 1 ao item do catálogo no carrinho: se o produto já tem linha, aumenta a
// quantidade dessa linha; senão junta uma linha nova com quantidade 1, desde que
// o carrinho tenha menos de 100 linhas.
internal class AdicionarItemCatalogoAction(private val catalogo: ItemDoCatalogo) :
    Function1<MaterialUiState, MaterialUiState> {

    override fun invoke(estado: MaterialUiState): MaterialUiState {
        val foraDaLista = catalogo.foraDaLista
        val cart = estado.cart
        // indexOfFirst gives -1 when no line has this productId. Only the first matching line is
        // raised, so duplicate lines stay as they are.
        val achado = cart.indexOfFirst { it.item.productId == catalogo.productId }
        val novoCart = when {
            // Only the matched line changes; every other line is kept as the same object.
            achado >= 0 -> cart.mapIndexed { i, l ->
                if (i == achado) l.withQuantidade(normalizarQuantidade(l.quantidade + 1.0)) else l
            }
            // The 100-line cap applies only to new products. With 100 lines, an unlisted product
            // is dropped and the cart is returned unchanged.
            cart.size < 100 -> cart + LinhaRequisicao(
                item = catalogo,
                quantidade = 1.0,
                foraDaLista = foraDaLista,
            )
            else -> cart
        }
        return estado.copy(
            cart = novoCart,
        )
    }
}

// Texto para o leitor de ecrã do botão que soma 1 ao item.
internal class SomarUmSemantics(private val catalogo: ItemDoCatalogo) :
    Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        t1.v_2.d(receiver, "Somar 1 " + catalogo.nome)
    }
}

// Texto para o leitor de ecrã do botão que fotografa o item.
internal class FotografarSemantics(private val catalogo: ItemDoCatalogo) :
    Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        t1.v_2.d(receiver, "Fotografar " + catalogo.nome)
    }
}
