/*
 * Renders one of three sections picked by kind. Each section reads the shared FilaUiState from
 * estadoState and passes it, along with the view model or one of its callbacks, to a ui4 function.
 */
package app.brivovex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.albetro.ui4.mostrarCorpoLista
import app.albetro.ui4.mostrarDetalhesFornecedor
import app.albetro.ui4.mostrarOrdenacao

class ItemSlot(
    private val viewModel: PayerSearchViewModel,
    private val estadoState: MutableState<FilaUiState>,
    private val kind: Int,
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val estado by estadoState
                mostrarOrdenacao(estado, viewModel)
            }
            1 -> {
                val estado by estadoState
                // Keying remember on viewModel keeps one limparGesto reference across
                // recompositions, so the callee gets the same lambda until the view model changes.
                val limpar = remember(viewModel) { viewModel::limparGesto }
                mostrarDetalhesFornecedor(estado, limpar)
            }
            else -> {
                val estado by estadoState
                mostrarCorpoLista(estado, viewModel)
            }
        }
    }
}
