package inventory.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inventory.MovimentacoesUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * As movimentações de estoque, escrito a partir de quem o chama (MovimentacoesScreen, o cabeçalho e o
 * rodapé da lista) e do carregador [carregarMovimentacoes]: recarrega, carrega a próxima página, a
 * busca e o filtro por tipo.
 */
class MovimentacoesViewModel : ViewModel() {
    /** Internal so the loader can write it; the screen reads [uiState]. */
    internal val estado = MutableStateFlow(MovimentacoesUiState(null, "", null, null, false, null, null))
    val uiState: StateFlow<MovimentacoesUiState> = estado.asStateFlow()
    private var job: Job? = null

    fun recarregar() = carregar(acrescentar = false)

    /** Nothing to do while there is no next page or a page is loading. */
    fun carregarMais() {
        val s = estado.value
        if (s.cursor != null && !s.carregando) carregar(acrescentar = true)
    }

    fun onQueryChange(busca: String) {
        estado.value = estado.value.copy(busca = busca)
    }

    fun onTypeChange(tipo: String?) {
        estado.value = estado.value.copy(tipo = tipo)
        recarregar()
    }

    /** A load still running is cancelled; a next page starts from the cursor, a reload from none. */
    private fun carregar(acrescentar: Boolean) {
        val anterior = estado.value
        job?.cancel()
        job = viewModelScope.launch {
            carregarMovimentacoes(this@MovimentacoesViewModel, acrescentar, anterior, if (acrescentar) anterior.cursor?.toLong() else null)
        }
    }
}
