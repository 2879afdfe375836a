package app.albetro.ui6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class GalleryViewModel(
    internal val galleryId: Int,
    galeriaLegada: List<String>,
) : ViewModel() {

    internal val api: GalleryApi = ApiClient.criar(GalleryApi::class.java)

    internal val stateFlow =
        MutableStateFlow(
            GalleryUiState(
                items = emptyList(),
                isLoading = true,
                isMoving = false,
                error = null,
                hasMore = false,
                mediaLegado = galeriaLegada,
                loadMoreError = null,
                movingId = null,
                reordering = false,
            ),
        )
    val state: StateFlow<GalleryUiState> = stateFlow.asStateFlow()

    var started: Boolean = false

    // Move o item da posição 'de' em 'para' posições. Atualiza a lista local de
    // imediato e dispara a reordenação em segundo plano.
    // Não move por cima de uma operação de reordenação em andamento.
    fun moveItem(de: Int, para: Int) {
        // While a reorder is running, further moves are dropped, not queued.
        if (stateFlow.value.isMoving) return
        val anterior = stateFlow.value.items
        // para is an offset, not a target index: de = 2 and para = -1 give destino = 1.
        val destino = de + para
        // If either index is out of range or the offset is zero, the method returns without
        // changing state.
        if (de !in anterior.indices ||
            destino !in anterior.indices ||
            de == destino
        ) {
            return
        }
        val reordenado =
            anterior.toMutableList().apply { add(destino, removeAt(de)) }
        if (reordenado === anterior) return // swap inválido — sem mudança real de ordem

        // Atualização otimista da UI + trava isMoving.
        stateFlow.value =
            stateFlow.value.copy(items = reordenado, isMoving = true, loadMoreError = null)
        // The coroutine receives both the new order and the order from before the move.
        viewModelScope.launch(block = ReorderMediaCoroutine(this, reordenado, anterior))
    }

    fun load() {
        viewModelScope.launch(block = GalleryLoader(this))
    }

    /**
     * With an IOException, motivo "timeout" and verb "salvar", the message is "Não foi possível
     * salvar: timeout".
     */
    companion object {
        // Monta a mensagem de erro: "Não foi possível <verbo>: <motivo>" para IOException,
        // "Não foi possível <verbo>. <motivo>" nos demais casos.
        private fun GalleryViewModel.buildErrorMessage(
            error: Throwable,
            verb: String,
        ): String {
            val motivo = error.userMessage()
            return "Não foi possível $verb${if (error is IOException) ": $motivo" else ". $motivo"}"
        }
    }
}
