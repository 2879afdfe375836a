/*
 * Adds product rows to a lazy list or a lazy grid from the same MutableState. Each product gets
 * one item keyed by its id, and one trailing item follows while more products are loading or after
 * a load-more error. The two overloads differ only in that grid cells fill their width and the
 * trailing item spans a whole grid line.
 */
package app.albetro.model

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

fun LazyListScope.ProductsListContent(state: MutableState<ProductsUiState>, adicionarOuSelecionarProdutoMudas: ProductsViewModel, selectedPriceViewportYpx: MutableState<*>) {

    // The list is read once, so count and the key and content lambdas all index the same snapshot.
    val produtos = state.value.products
    items(
        count = produtos.size,
        key = { produtos[it].id },
    ) { index ->
        ProductItemsContent(
            produto = produtos[index],
            adicionarOuSelecionarProdutoMudas = adicionarOuSelecionarProdutoMudas,
            state = state,
            selectedPriceViewportYpx = selectedPriceViewportYpx,
        )
    }
    if (state.value.loadMoreError != null || state.value.isLoadingMore) {
        item {
            SectionItemContent(adicionarOuSelecionarProdutoMudas, state)
        }
    }
}

fun LazyGridScope.ProductsListContent(state: MutableState<ProductsUiState>, adicionarOuSelecionarProdutoMudas: ProductsViewModel, selectedPriceViewportYpx: MutableState<*>) {

    val produtos = state.value.products
    items(
        count = produtos.size,
        key = { produtos[it].id },
    ) { index ->
        ProductItemsContent(
            produto = produtos[index],
            adicionarOuSelecionarProdutoMudas = adicionarOuSelecionarProdutoMudas,
            state = state,
            selectedPriceViewportYpx = selectedPriceViewportYpx,
            fillWidth = true,
        )
    }
    if (state.value.loadMoreError != null || state.value.isLoadingMore) {
        // maxLineSpan makes the footer take the full row instead of a single cell.
        item(span = { GridItemSpan(maxLineSpan) }) {
            SectionItemContent(adicionarOuSelecionarProdutoMudas, state)
        }
    }
}
