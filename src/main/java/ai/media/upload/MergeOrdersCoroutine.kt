package ai.media.upload

import app.albetro.core.net.PorQueFalhou

internal suspend fun WorkOrderListViewModel.mergeOrders() {
    // isLoading stays true until the single final update below, so no partial list is ever
    // published.
    mutableState.value = mutableState.value.copy(isLoading = true)

    val (emAndamentoR, disponiveisR) = loadOrders(this)

    // Quando uma das 2 caiu, reaproveita as ordens daquele status que já
    // estão em tela: nunca zera uma lista por falha parcial.
    val emAndamento = emAndamentoR.getOrElse { mutableState.value.available.filter { o -> o.status == "in_progress" } }
    // The fallback reads the state as it is after both calls have finished.
    val disponiveis = disponiveisR.getOrElse { mutableState.value.available.filter { o -> o.status == "released" } }

    // Liberadas primeiro, depois em andamento.
    val ordenadas = disponiveis + emAndamento

    // Qualquer falha vira mensagem de erro, mesmo que o outro lado tenha trazido ordens.
    val falha = emAndamentoR.exceptionOrNull() ?: disponiveisR.exceptionOrNull()
    mutableState.value = mutableState.value.copy(
        available = ordenadas,
        isLoading = false,
        erro = falha?.let { f -> PorQueFalhou.descrever(f, "carregar as ordens de produção") },
    )
}
