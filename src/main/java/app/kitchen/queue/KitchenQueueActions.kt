package app.kitchen.queue

import androidx.lifecycle.viewModelScope
import app.albetro.feature.cozinha.ComandaDaFila
import kotlinx.coroutines.launch

/** Fecha o aviso de uma ação que falhou. */
fun KitchenQueueViewModel.fecharAviso() {
    mutableUiState.value = mutableUiState.value.copy(aviso = null)
}

/** Envia o [gesto] da comanda; os seus botões esperam a resposta ([CozinhaUiState.gestoEmCurso]). */
internal fun KitchenQueueViewModel.fazerGesto(comanda: ComandaDaFila, gesto: String) {
    mutableUiState.value = mutableUiState.value.copy(gestoEmCurso = comanda.id)
    viewModelScope.launch { enviarGesto(comanda, gesto) }
}

/** O motivo digitado no modal de cancelamento. */
fun KitchenQueueViewModel.mudarMotivo(texto: String) {
    mutableUiState.value = mutableUiState.value.copy(motivo = texto)
}

/** Envia o cancelamento da comanda aberta no modal, com o motivo digitado. */
fun KitchenQueueViewModel.confirmarCancelamento() {
    val estado = mutableUiState.value
    val comanda = estado.cancelando ?: return
    mutableUiState.value = estado.copy(enviandoCancelamento = true)
    viewModelScope.launch { cancelarPedido(comanda, estado) }
}

/** Lê a próxima página dos prontos. */
fun KitchenQueueViewModel.carregarMais() {
    val cursor = mutableUiState.value.proximo ?: return
    mutableUiState.value = mutableUiState.value.copy(carregandoMais = true)
    viewModelScope.launch { carregarMaisPedidos(cursor) }
}
