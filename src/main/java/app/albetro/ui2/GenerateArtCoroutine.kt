/*
 * Starts an art generation job and follows it to an outcome, writing progress into the
 * repository's state flow. It marks the state running, snapshots it to build the request, and asks
 * the studio API for a job id. It then races a poller against a single status fetch and maps the
 * winner to an error message or an appended art id. The tracker is started before the request and
 * finished on both exit paths.
 */
package app.albetro.ui2

import app.albetro.async.race
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.core.status.ErrorMessages
import app.albetro.feature.marketing.GerarArteBody
import kotlinx.coroutines.CoroutineScope

class GenerateArtCoroutine(
    private val repository: ArtRepository,
    private val prompt: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val tracker = repository.tracker
        val store = repository.state
        // Clearing error here keeps a message from an earlier run from showing during this one.
        store.value = store.value.copy(running = true, error = null)
        // Snapshot do estado pra montar o corpo.
        val s0: ArtState = store.value
        tracker.start("job")
        // O jobId vira null se a chamada falhou; a falha fica guardada em `result`.
        val result = runCatching {
            ApiClient.studio.createArt(
                GerarArteBody(
                    prompt, s0.studioId,
                    s0.prompt.trim().toString().takeIf { it.isNotEmpty() },
                )
            ).jobId
        }
        val jobId = result.getOrNull()
        // This covers both a thrown call and a response whose jobId is null; with no exception,
        // the fixed fallback message is used.
        if (jobId == null) {
            // Finishing before the early return keeps the tracker from staying started.
            tracker.finish()
            val reason = result.exceptionOrNull()
            store.value = store.value.copy(
                running = false,
                error = (reason?.let { PorQueFalhou.descrever(it, "iniciar a geração") })
                    ?: "Não consegui iniciar a geração — o servidor não devolveu o job.",
            )
            return
        }
        // Acompanha o job até ele concluir.
        val conclusion = race(
            true,
            { pollArtStatus(repository, jobId) },
            { FetchCreativeJobStatusCoroutine(scope, repository, jobId).run() },
        )
        tracker.finish()
        when (conclusion) {
            ArtPollResult.PairDeviceContinuation -> {
                store.value = store.value.copy(
                    running = false,
                    error = "Não foi possível gerar a arte: a arte não ficou pronta em 120 s. " +
                        "Tente de novo em instantes.",
                )
            }
            is ChallengeCall -> {
                store.value = store.value.copy(
                    running = false,
                    error = ErrorMessages.describe("gerar a arte", conclusion.reason),
                )
            }
            is ArtPollResult.JobSuccess -> {
                val id = conclusion.id
                store.value = store.value.copy(
                    running = false,
                    artIds = if (id in store.value.artIds) store.value.artIds
                        else store.value.artIds + listOf(id),
                )
            }
        }
    }
}
