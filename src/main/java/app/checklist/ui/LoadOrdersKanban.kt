package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

// Carrega o quadro de pedidos com todas as etapas. Numa falha o quadro é esvaziado e a
// mensagem vai pra kanbanError. Cancelamento (CancellationException): nunca engolir.
suspend fun OrdersViewModel.carregarOrdersKanban(lojaId: String) {
    // Clears the previous error before the request, not after it.
    mutableState.value = mutableState.value.copy(isLoading = true, kanbanError = null)
    // A blank or whitespace-only query is sent as null, the same as no search.
    val testoBusca = mutableState.value.query.takeIf { it.isNotBlank() }
    runCatching {
        ApiClient.orders.listKanban(
            lojaId = lojaId,
            query = testoBusca,
            page = null,
            pageSize = prefetchSize,
        )
    }.onSuccess { kanban ->
        val pedidos = kanban.data.mapValues { it.value.orders }
        // A missing hasMore counts as false.
        val temMais = kanban.data.mapValues { it.value.hasMore == true }
        // The stage order follows the key order of kanban.data.
        val stageIds = kanban.data.keys.toList()
        mutableState.value = mutableState.value.copy(
            kanbanStageIds = stageIds,
            orders = pedidos,
            kanbanStageHasMore = temMais,
            kanbanStageLoadingMore = emptySet(),
            kanbanStageFailures = emptyMap(),
            // Sem valor na resposta, mantém o syncing atual.
            syncing = kanban.syncing ?: mutableState.value.syncing,
            // Acrescenta as imagens desta resposta às já carregadas.
            imagensPorSku = mutableState.value.imagensPorSku + kanban.images,
            isLoading = false,
            kanbanError = null,
        )
    }.onFailure { motivo ->
        if (motivo is CancellationException) throw motivo
        // Only orders, stage ids and hasMore are cleared. Images, syncing and the per-stage
        // loading and failures are kept.
        mutableState.value = mutableState.value.copy(
            orders = emptyMap(),
            kanbanStageIds = emptyList(),
            kanbanStageHasMore = emptyMap(),
            isLoading = false,
            kanbanError = PorQueFalhou.descrever(motivo, "carregar o quadro de pedidos"),
        )
    }
}
