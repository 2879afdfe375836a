/*
 * Restores an unsent generated-image draft for a chat run into the view model's UI state. The
 * draft comes from the awaited conversation opening when that carries one, and otherwise from the
 * chat service lookup for runId. A draft is applied only while no run is active and no baseline is
 * set. An edit-confirmation command can supply a baseline image, and the draft then becomes a
 * finished result, a failed run, or a generating run that is watched. A failure while loading the
 * draft is stored as the UI error instead of being thrown.
 */
package app.chat.media

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.AberturaDaConversa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Restores the generated image of this conversation that was not sent yet.
 */
suspend fun CoroutineScope.draftImageRestoreCoroutine(
    source: Deferred<AberturaDaConversa?>?,
    viewModel: ChatViewModel2,
    runId: Int,
) {
    // Both the await and the service lookups run inside runCatching, so an exception from either
    // one becomes a Result failure handled in onFailure below.
    val descriptor = runCatching {
        val awaitable = source
        if (awaitable != null) {
            // A null opening, or one without rascunhoDeImagem, falls back to the service lookup,
            // so the service is queried at most once.
            awaitable.await()?.rascunhoDeImagem
                ?: viewModel.chatService().getPendingImageDraft(runId)
        } else {
            viewModel.chatService().getPendingImageDraft(runId)
        }
    }
    // Any earlier error is cleared first, even when the draft then turns out to be null or is
    // skipped.
    descriptor.onSuccess { restored ->
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            error = null,
        )
        val draft = restored.draft
        if (draft != null) {
            val state = viewModel.uiStateFlow
            // The restore happens only when no run is active and messages is still null, so a
            // session that is already running or restored is left alone.
            if (state.value.activeCall is IdleRunState && state.value.messages == null) {
                viewModel.lastChatId = runId

                // An edit confirmation restores the previous image as the baseline.
                var restoredBaseline: String? = null
                val command = draft.command
                // Example: a command made of the prefix plus a JSON object whose savedArgs has
                // mode edit and previousImageUrls [a, b] yields a baseline built from a alone.
                if (command != null && command.startsWith("__confirm_image:")) {
                    val json = command.removePrefix("__confirm_image:")
                    // Malformed JSON, or a result that is not a map, makes the cast throw inside
                    // runCatching, so map and the baseline stay null and the restore goes on.
                    val map = runCatching {
                        ChatMediaHelper.lazyPlatformSet.value.fromJson(json) as Map<*, *>?
                    }.getOrNull()
                    if (map != null) {
                        val savedArgs = map["savedArgs"] as? Map<*, *>
                        if (savedArgs?.get("mode") == "edit") {
                            restoredBaseline = (savedArgs["previousImageUrls"] as? List<*>)
                                ?.firstOrNull()
                                ?.let { it as? String }
                                ?.let(ChatMediaHelper::toMediaUrl)
                        }
                    }
                }
                // This is written even when the baseline is null, so messages ends up as the edit
                // baseline or null.
                state.value = state.value.copy(messages = restoredBaseline)

                // Prefer a complete result URL; otherwise resume the run or report it as failed.
                val resultUrl = draft.resultUrl
                // A usable URL wins over the failure flags. Example: resultUrl " x " gives
                // ProntaUrl("x"); a blank URL with status failed gives the interrupted-generation
                // failure; a blank URL with no failure flag resumes the run.
                val decision = when {
                    resultUrl != null && resultUrl.trim().isNotEmpty() -> ProntaUrl(resultUrl.trim())
                    draft.genFailed == true || draft.status == "failed" ->
                        InitialLoadFailure(
                            "A geração anterior foi interrompida. Gere novamente.",
                        )
                    else -> PublishSettings
                }
                when (decision) {
                    PublishSettings -> {
                        state.value = state.value.copy(
                            activeCall = GeneratingRunState(runId = draft.runId),
                        )
                        viewModel.watchActiveRun()
                    }
                    is ProntaUrl -> viewModel.applyResult(draft.runId, decision)
                    is InitialLoadFailure -> {
                        state.value = state.value.copy(
                            activeCall = RunFailure(
                                runId = draft.runId,
                                message = decision.message,
                            ),
                        )
                        val draftRunId = draft.runId
                        // fetchAiRun is launched in viewModelScope rather than in this coroutine's
                        // scope, so its lifetime follows the view model.
                        viewModel.viewModelScope.launch {
                            viewModel.fetchAiRun(draftRunId)
                        }
                    }
                }
            }
        }
    }.onFailure { error ->
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            error = PorQueFalhou.descrever(
                error,
                "ler a imagem gerada e ainda não enviada desta conversa",
            ),
        )
    }
}
