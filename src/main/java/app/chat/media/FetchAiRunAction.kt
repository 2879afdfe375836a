package app.chat.media

import app.albetro.core.net.ApiClient

/**
 * Busca o detalhe do run e, se o resultado for [LoadState], atualiza a fase
 * [ReadyRunState] desse mesmo run.
 */
class FetchAiRunAction(
    private val runId: Int,
    private val viewModel: ChatViewModel2,
) {
    suspend fun run() {
        val solicitado = try {
            ApiClient.ai.getRunDetail(runId)
        } catch (throwable: Throwable) {
            null // em caso de falha, a fase atual fica como está
        } ?: return
        // Only a LoadState result is applied; any other outcome leaves the phase unchanged.
        val fase = resolveImageOutcome(solicitado.run?.status, solicitado.steps.orEmpty())
        // State is read after the request returns, since the phase may have changed meanwhile.
        val atual = viewModel.uiStateFlow
        val faseAtual = atual.value.fase
        // Só substitui se a fase ainda é a deste run
        if (faseAtual is ReadyRunState && faseAtual.runId == runId && fase is LoadState) {
            atual.value = atual.value.copy(fase = ReadyRunState(runId, fase.data))
        }
    }
}
