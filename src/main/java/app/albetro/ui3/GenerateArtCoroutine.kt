/*
 * Starts a server-side art job, polls it until it ends, and records the result or an error in the
 * view model's state. The flow sets `generating`, starts listening for "job", and asks for a job
 * id. With no id it stops early. Otherwise `pollCreativeJob` checks the job through the two fetch
 * lambdas. Listening then stops, and each outcome clears `generating`.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.GerarArteBody
import app.albetro.ui4.pollCreativeJob
import common.generationErrors
import kotlinx.coroutines.CoroutineScope

/**
 * Pede a arte ao backend, espera o job terminar e põe a URL devolvida em `generated`.
 *
 * Enquanto gera, `state.generating` fica ligado. Uma URL que já está em `generated` não entra de
 * novo.
 */
internal suspend fun StudioViewModel.generateArt(scope: CoroutineScope, imageUrl: String) {
    state.value = state.value.copy(generating = true, generationError = null)
    // Snapshot taken after clearing the error; aspect ratio and theme for the request come from
    // it, and a blank theme is sent as null.
    val current = state.value
    disposables.startListening("job")
    val started = runCatching {
        ApiClient.studio.generateArt(
            GerarArteBody(
                imageUrl = imageUrl,
                aspectRatio = current.aspectRatio,
                theme = current.theme.trim().ifEmpty { null },
            ),
        ).jobId
    }
    // Null either when the call threw or when it returned no id; only the first has an exception,
    // hence the fallback message.
    val jobId = started.getOrNull()
    if (jobId == null) {
        // Pairs with `startListening` so the early return does not leave the listener running.
        disposables.stop()
        state.value = state.value.copy(
            generating = false,
            generationError = started.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "iniciar a geração") }
                ?: "Não consegui iniciar a geração — o servidor não devolveu o job.",
        )
        return
    }
    val outcome = pollCreativeJob(
        active = true,
        fetchImageUrl = { app.albetro.ui4.api().creativeDownloadImage(jobId).imageUrl },
        fetchJobStatus = { app.albetro.ui4.api().creativeJobStatus(jobId).status },
    )
    disposables.stop()
    when (outcome) {
        is CreativeJobOutcome.Ready -> {
            // Re-tentar a mesma arte não duplica a miniatura.
            val generated = state.value.generated
            // With `generated` = [a], a ready url a keeps [a], while url b gives [a, b].
            val next = if (outcome.url in generated) generated else generated + outcome.url
            state.value = state.value.copy(generating = false, generated = next)
        }
        is CreativeJobOutcome.Failed -> state.value = state.value.copy(
            generating = false,
            generationError = generationErrors.buildFailureMessage("gerar a arte", outcome.reason),
        )
        CreativeJobOutcome.TimedOut -> state.value = state.value.copy(
            generating = false,
            generationError = "Não foi possível gerar a arte: a arte não ficou pronta em 120 s. " +
                "Tente de novo em instantes.",
        )
    }
}
