/*
 * Draws the load-more footer of a product list. It passes loadMoreError and isLoadingMore from the
 * shared state to SectionHeader, together with a retry callback. Kind 0 builds the callback with
 * code 17, and any other kind uses 18. The item argument is never read.
 */
package app.albetro.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class ProductsPlaceholderItem(
    private val viewModel: ProductsViewModel,
    private val uiState: State<ProductsUiState>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(item: Any) {
        when (kind) {
            0 -> {
                val loadMoreError = uiState.value.loadMoreError
                val isLoadingMore = uiState.value.isLoadingMore
                // The callback is remembered per view model, so it keeps the same instance across
                // recompositions.
                val retry = remember(viewModel) { ViewModelActions(viewModel, 17) }
                SectionHeader(loadMoreError, retry, isLoadingMore)
            }
            else -> {
                val loadMoreError = uiState.value.loadMoreError
                val isLoadingMore = uiState.value.isLoadingMore
                // This branch is the same as kind 0 except for the action code.
                val retry = remember(viewModel) { ViewModelActions(viewModel, 18) }
                SectionHeader(loadMoreError, retry, isLoadingMore)
            }
        }
    }
}
