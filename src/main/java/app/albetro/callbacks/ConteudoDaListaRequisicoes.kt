/*
 * Two private composables render lazy lists from EstadoDaRequisicao: the requests, optionally
 * preceded by a response bubble, and the catalog, with each row drawn by a card that receives the
 * view model.
 */
package app.albetro.callbacks

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
private fun ConteudoDaListaRequisicoes(estado: EstadoDaRequisicao, viewModel: PostoViewModel) {
    LazyColumn {
        // Bolha da resposta acima da lista, quando houver.
        estado.resposta?.let { texto -> item { BalaoDeResposta(texto) } }
        // Keying by id keeps each row's state with its request when the list changes; ids must be
        // unique or LazyColumn throws.
        items(
            items = estado.requisicoes,
            key = { requisicao -> requisicao.id },
        ) { requisicao ->
            CardDaRequisicao(requisicao, viewModel)
        }
    }
}

@Composable
private fun ConteudoDoCatalogo(estado: EstadoDaRequisicao, viewModel: PostoViewModel) {
    LazyColumn {
        // Same rule here: each productId may appear only once in catalogo.
        items(
            items = estado.catalogo,
            key = { item -> item.productId },
        ) { item ->
            CardDoCatalogo(item, viewModel)
        }
    }
}
