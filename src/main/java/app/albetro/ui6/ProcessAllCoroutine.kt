package app.albetro.ui6

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Processa a fila inteira em sequência, acompanhando o progresso no resumo.
 * O resumo é gravado no estado mesmo se o processamento falhar; só depois de
 * terminar sem erro dá refresh na lista e avisa via [onDone].
 */
fun iniciarEmLoteViewModel(items: List<QueueItem>, viewModel: ProductViewModel, onDone: () -> Unit) {
    viewModel.viewModelScope.launch {
        // Seeded from items.size so the finally block has a summary even if processing throws
        // before the first progress update.
        var resumo = LoteResumo(items.size)
        try {
            resumo = iniciarEmLote(
                items,
                { item -> viewModel.processar(item) },
                { r ->
                    resumo = r
                    viewModel.uiState.update { it.copy(batch = r) }
                },
            )
        } finally {
            viewModel.uiState.value = viewModel.uiState.value.copy(textoDigitado = "", erro = null, batch = resumo)
        }
        // Skipped when processing throws; the exception propagates past the finally block.
        viewModel.refresh()
        onDone()
    }
}
