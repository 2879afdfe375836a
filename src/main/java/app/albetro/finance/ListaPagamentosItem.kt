/*
 * Draws either a charge's content or the pagination footer of the payment list, both read from a
 * shared MutableState and chosen by kind. The footer has three states: a spinner while
 * carregandoMais is true, otherwise an error with a retry button when erroDaPaginaSeguinte is set,
 * otherwise a "load more" button. Both buttons call viewModel.carregarMais.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import componentes.CobrancaContent

class ListaPagamentosItem(
    private val viewModel: StatementViewModel,
    private val state: MutableState<CobrancasUiState>,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // 0: conteúdo da cobrança; demais: rodapé de paginação da lista
        when (kind) {
            0 -> {
            val it = state.value
            CobrancaContent(it, viewModel)
            }
            else -> {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                // Loading is checked first. While a page is being fetched, neither the error nor
                // the button is drawn, so no second request can be started from this footer.
                if (state.value.carregandoMais) {
                    CircularProgressIndicator(color = CorDoProgresso)
                } else {
                    val erroSeguinte = state.value.erroDaPaginaSeguinte
                    if (erroSeguinte != null) {
                        // remember keyed on viewModel keeps the same function reference across
                        // recompositions. It builds a new one only when viewModel changes.
                        val onTryAgain = remember(viewModel) { viewModel::carregarMais }
                        ErrorMessage(
                            texto = erroSeguinte,
                            tryAgain = "Tentar de novo",
                            onRetry = onTryAgain,
                        )
                    } else {
                        val onLoadMore = remember(viewModel) { viewModel::carregarMais }
                        Button(onClick = onLoadMore) {
                            Text("Carregar mais")
                        }
                    }
                }
            }
            }
        }
    }
}
