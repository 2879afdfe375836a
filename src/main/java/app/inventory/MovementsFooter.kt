/*
 * Supplies the two trailing paging items of the movements list, and the list's content picks at
 * most one of them. Both items call `carregarMais` on the view model, either as a retry or as the
 * next page.
 */
package app.inventory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import inventory.ui.MovimentacoesViewModel
import theme.AppColors.Accent
import components.ErrorMessage

// Falha ao carregar mais: mensagem com `Tentar de novo`.
@Composable
fun LazyItemScope.MovementsLoadMoreError(
    viewModel: MovimentacoesViewModel,
    state: State<MovimentacoesUiState>,
) {
    // `erroMais!!` throws if this item is composed while the error is `null`, so callers must emit
    // it only when the error is set.
    ErrorMessage(state.value.erroMais!!, "Tentar de novo", viewModel::carregarMais)
}

// Rodapé: indicador enquanto carrega, senão botão para carregar mais.
@Composable
fun LazyItemScope.MovementsFooter(
    viewModel: MovimentacoesViewModel,
    state: State<MovimentacoesUiState>,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // While `carregando` is true the spinner replaces the button, so the footer offers no
        // second tap during a load.
        if (state.value.carregando) {
            CircularProgressIndicator(modifier = Modifier.padding(8.dp), color = Accent)
        } else {
            TextButton(onClick = viewModel::carregarMais) {
                Text("Carregar mais")
            }
        }
    }
}
