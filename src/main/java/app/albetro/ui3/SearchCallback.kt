package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Callbacks da tela de campanhas.
 *
 * · [0] = nova busca: grava `query`, cancela a busca anterior e dispara outra.
 * · [1] = seleção: troca `selectedItem` e recarrega, se mudou.
 */
class SearchCallback(
    private val viewModel: CampaignController,
    private val tipo: Int,
) : (Any) -> Unit {
    override fun invoke(valor: Any) {
        when (tipo) {
            0 -> {
                // Type 0 requires a String. Any other value throws ClassCastException.
                val texto = valor as String
                viewModel._ui.value = viewModel._ui.value.copy(query = texto)
                // The previous search is cancelled first, so it does not keep running alongside
                // the new one.
                viewModel.buscaJob?.cancel()
                viewModel.buscaJob = viewModel.viewModelScope.launch(block = BuscaJob(viewModel))
            }
            else -> {
                val item = valor as SelectedItem
                // This compares by identity, so an equal but distinct instance still counts as a
                // change and triggers a reload.
                if (item !== viewModel._ui.value.selectedItem) {
                    viewModel._ui.value = viewModel._ui.value.copy(selectedItem = item)
                    viewModel.carregar()
                }
            }
        }
    }
}
