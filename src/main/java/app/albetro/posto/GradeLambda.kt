package app.albetro.posto

import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.SecaoDaGrade

/**
 * Variante 0: chave "fonte:productId" de um item da grade.
 * Demais: soma ao carrinho do estado as quantidades sugeridas dos itens da grade.
 */
class GradeLambda(
    val grade: SecaoDaGrade,
    val variante: Int,
) : (Any?) -> Any? {

    /**
     * Variant 0 maps an ItemDoCatalogo to a key string, and any other variant maps a PostoUiState
     * to a new state, so the cast below must match the variant.
     */
    override fun invoke(o: Any?): Any? {
        val grade = grade
        when (variante) {
            0 -> {
                val catalogo = o as ItemDoCatalogo
                return grade.fonte + ":" + catalogo.productId
            }
            else -> {
                val estado = o as PostoUiState
                var carrinho = estado.carrinho
                for (catalogo in grade.itens) {
                    // A missing suggestion counts as zero, and zero or negative suggestions leave
                    // the cart untouched.
                    val sugerida = catalogo.sugerida ?: 0.0
                    if (sugerida > 0.0) {
                        carrinho = RequisicaoHelpers.somarAoCarrinho(carrinho, catalogo, sugerida, catalogo.foraDaLista)
                    }
                }
                // The warning is cleared even when no item had a positive suggestion and the cart
                // is unchanged.
                return estado.copy(carrinho = carrinho, aviso = null)
            }
        }
    }
}
