package app.albetro.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * O rodapé da lista: mostra o carregamento ou o erro da próxima página e oferece tentar de novo.
 */
@Composable
internal fun SectionItemContent(
    viewModel: ProductsViewModel,
    stateRef: MutableState<ProductsUiState>,
    kind: Int,
) {
    val uiState = stateRef.value
    val message = uiState.loadMoreError
    val loading = uiState.isLoadingMore
    when (kind) {
        0 -> {
            // Remembered per `viewModel`, so recompositions keep the same retry action. The two
            // kinds differ only in the action code.
            val onRetry = remember(viewModel) { ViewModelActionLambda(viewModel, 17) }
            LoadMoreFooter(message, onRetry, loading)
        }
        else -> {
            val onRetry = remember(viewModel) { ViewModelActionLambda(viewModel, 18) }
            LoadMoreFooter(message, onRetry, loading)
        }
    }
}
