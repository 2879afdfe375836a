/*
 * Two builders fill a LazyColumn from one MaterialUiState snapshot. The first puts an optional
 * message row ahead of the item rows, and the second lists the state's lines. Both key rows by
 * productId and pass the same PostoViewModel to every row for clicks.
 */
package app.albetro.posto

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

// Conteúdo da LazyColumn: a mensagem do estado, quando existe, e depois os itens.
internal class ListaItensBuilder(
    private val estadoRequisicao: MaterialUiState,
    private val aoClicarItem: PostoViewModel,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val mensagem = estadoRequisicao.mensagem
        if (mensagem != null) {
            scope.item {
                Text(text = mensagem)
            }
        }
        val itens = estadoRequisicao.itens
        // Compose needs keys to be unique within the list, so two entries sharing a productId
        // would fail here.
        scope.items(itens, key = { it.productId }) { item ->
            ItemRowRenderer(item, aoClicarItem)
        }
    }
}

// Conteúdo da LazyColumn com as linhas do estado.
internal class ListaLinhasBuilder(
    private val estadoRequisicao: MaterialUiState,
    private val aoClicarItem: PostoViewModel,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val linhas = estadoRequisicao.linhas
        scope.items(linhas, key = { it.productId }) { linha ->
            RequisicaoRowRenderer(linha, aoClicarItem)
        }
    }
}
