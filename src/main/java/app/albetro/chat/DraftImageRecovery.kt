/*
 * Restores this conversation's pending image draft into the chat screen state. A successful read
 * always clears errorMessage. The draft is applied only when no edit or preview is active. It then
 * sets conversationId and a preview URL for edit-mode drafts, and picks one of three outcomes:
 * resume observing the run, hand a result URL to applySendResult, or record a failure and refresh
 * the run details.
 */
package app.albetro.chat

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.AberturaDaConversa
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/** Recuperação do rascunho de imagem ainda não enviado desta conversa. Usa o resultado de
 *  `conversationStarter` quando ele traz um rascunho; senão consulta o endpoint do rascunho.
 *  Se a espera por `conversationStarter` falhar, o erro aparece sem nova consulta. Uma imagem
 *  já gerada é entregue a `applySendResult`; uma geração ainda em curso volta a ser acompanhada. */
internal class DraftImageRecovery(
    private val conversationStarter: Deferred<AberturaDaConversa?>?,
    private val viewModel: ChatViewModel,
    private val lastRunId: Long,
) {
    suspend operator fun invoke() {
        runCatching {
            // The await suspends until the opening finishes. A null starter, a null opening or an
            // opening without a draft falls through to the endpoint keyed by lastRunId.
            conversationStarter?.await()?.rascunhoDeImagem
                ?: viewModel.chatService.getPendingImageDraft(lastRunId)
        }.fold(
            onSuccess = { pending ->
                viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = null)
                pending.draft
                    ?.takeIf {
                        // A draft is ignored while an edit is active or a preview is already
                        // shown, so it never overwrites what the user is working on. The error
                        // message above is still cleared in that case.
                        viewModel.uiState.value.editState is ClearEdit &&
                            viewModel.uiState.value.imagePreviewUrl == null
                    }
                    ?.let { draft ->
                        viewModel.conversationId = lastRunId
                        // The preview is set only for edit-mode drafts. For a command like
                        // __confirm_image:{"savedArgs":{"mode":"edit","previousImageUrls":["a.png"]}}
                        // it becomes resolveImageAttachmentUrl("a.png"). A missing piece or
                        // unparsable JSON gives null.
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            imagePreviewUrl = draft.command
                                ?.takeIf { command -> command.startsWith("__confirm_image:") }
                                ?.removePrefix("__confirm_image:")
                                ?.let { json -> runCatching { imageDraftArgsAdapter.fromJson(json) }.getOrNull() }
                                ?.let { parsed -> parsed["savedArgs"] as? Map<*, *> }
                                ?.takeIf { saved -> saved["mode"] == "edit" }
                                ?.get("previousImageUrls")
                                ?.let { raw -> (raw as? List<*>)?.firstOrNull() as? String }
                                ?.let(::resolveImageAttachmentUrl),
                        )
                        // URL pronta → imagem gerada; falha marcada → mensagem; senão a geração segue em curso.
                        val outcome = draft.resultUrl?.trim()?.takeIf { url -> url.isNotEmpty() }?.let { url -> SendFailure(url) }
                            ?: if (draft.genFailed == true || draft.status == "failed") {
                                // A blank resultUrl such as "  " is trimmed to empty and skipped,
                                // so only genFailed and status decide between this message and an
                                // ongoing run.
                                SendSuccess("A geração anterior foi interrompida. Gere novamente.")
                            } else {
                                SendIdle
                            }
                        when (outcome) {
                            SendIdle -> {
                                viewModel.uiState.value = viewModel.uiState.value.copy(editState = RunIdState(draft.runId))
                                viewModel.startObserving()
                            }
                            is SendFailure -> viewModel.applySendResult(draft.runId, outcome)
                            is SendSuccess -> {
                                viewModel.uiState.value =
                                    viewModel.uiState.value.copy(editState = RunFailure(draft.runId, outcome.message))
                                // The refresh is launched in viewModelScope instead of awaited, so
                                // invoke returns without waiting for it and the refresh runs in
                                // the view model's scope.
                                viewModel.viewModelScope.launch { AiRunDetailRefresh(draft.runId, viewModel)() }
                            }
                        }
                    }
            },
            onFailure = { e ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    errorMessage = PorQueFalhou.descrever(e, "ler a imagem gerada e ainda não enviada desta conversa"),
                )
            },
        )
    }
}
