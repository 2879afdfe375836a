package app.ai

import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

/** Abre uma conversa anterior: carrega o run e remonta as mensagens. */
class LoadRunDetail(private val viewModel: AssistantViewModel, private val runId: Long) {
    suspend operator fun invoke() {
        val detail = try {
            viewModel.aiService.getRunDetail(runId)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // A failed load shows an error bubble in the chat, not state.error.
            viewModel.upsertMessage(
                ChatMessage(
                    id = "local-${viewModel.nextLocalId++}",
                    text = PorQueFalhou.descrever(t, "carregar a conversa"),
                    isUser = false,
                    kind = "error"
                )
            )
            return
        }
        // Steps are appended in the order returned. The welcome check runs afterwards, so it
        // appears only when nothing was rebuilt.
        detail.steps.orEmpty().forEach { viewModel.appendRunStep(it) }
        detail.missionId?.let { viewModel.addMissionCard(it) }
        // Se a conversa ainda não tem mensagens, mostra o boas-vindas.
        if (viewModel.state.value.messages.isEmpty()) viewModel.showWelcome()
    }
}
