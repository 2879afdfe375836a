package app.albetro.posto

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.albetro.feature.requisicao.ItemDoCatalogo
import formacao.formatarNumero

/** Descrição de acessibilidade do campo de quantidade de um item. */
fun SemanticsPropertyReceiver.descreverQuantidade(nome: String, quantidade: Double) {
    val texto = formatarNumero("0", quantidade)
    // The hint tells screen reader users that tapping the field lets them type the quantity.
    contentDescription = "Quantidade de $nome: $texto. Toque para digitar."
}

/** Troca a quantidade do item no carrinho e limpa o erro de quantidade. */
fun comQuantidade(item: ItemDoCatalogo, quantidade: Double): (MaterialUiState) -> MaterialUiState = { s ->
    s.copy(
        cart = RequisicaoHelpers.definirQuantidade(s.cart, item, quantidade, item.foraDaLista),
        entryQtyError = null
    )
}
