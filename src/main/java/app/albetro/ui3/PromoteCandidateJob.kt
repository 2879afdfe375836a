package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AdCopyBody
import app.albetro.feature.marketing.AdImageBody
import app.albetro.feature.marketing.CreateDraftBody
import app.albetro.feature.marketing.PromoteCandidate
import jobs.waitJobCompletion

/**
 * Promote one suggested product into a draft ad: gera o texto e a arte, espera o
 * job da arte ficar pronto e cria o rascunho com o primeiro título e o primeiro corpo.
 */
class PromoteCandidateJob(private val owner: CreativeReviewViewModel, private val candidate: PromoteCandidate) {
    suspend fun run() {
        // Marks which candidate is generating and clears the previous error.
        owner.state.value = owner.state.value.copy(generatingId = candidate.id, error = null)
        // Any throw inside, including the error() calls, becomes a failure; busy end (once begun)
        // and the generatingId reset run on both paths before fold.
        var began = false
        runCatching {
            val copy = ApiClient.creative.generateAdCopy(AdCopyBody(candidate.id, candidate.title, "promote"))
            owner.busyTracker.begin("job")
            began = true
            val generated = ApiClient.creative.generateAdImage(AdImageBody(candidate.id, candidate.imageUrl, "promote"))
            // Without a jobId there is nothing to poll, so the run fails here.
            val jobId = generated.jobId ?: error("o servidor não devolveu jobId")
            // A arte sai por job assíncrono: espera o resultado antes de criar o rascunho.
            val phase = waitJobCompletion(
                false,
                { owner.creative.getAdImage(jobId) },
                { owner.creative.getAdImageStatus(jobId) },
            )
            // Any phase other than generated or failed is reported as a timeout.
            val ready = when (phase) {
                is JobProgress.GeneratedCriative -> phase.imageUrl
                is JobProgress.FailedCriative -> error(phase.message ?: "O servidor marcou a geração da arte como falha sem dizer o motivo.")
                else -> error("A arte não ficou pronta em 90 s. Tente de novo em instantes.")
            }
            // Empty headline or body lists send null.
            owner.creative.createDraft(
                CreateDraftBody(
                    candidate.id,
                    candidate.title,
                    "promote",
                    ready,
                    copy.headlines.firstOrNull(),
                    copy.bodies.firstOrNull(),
                )
            )
            // Keeps the block's result as Result<Unit>.
            Unit
        }
            .also { if (began) owner.busyTracker.end() }
            .also { owner.state.value = owner.state.value.copy(generatingId = null) }
            .fold(
                onSuccess = { owner.loadCreative() },
                onFailure = {
                    owner.state.value = owner.state.value.copy(
                        error = PorQueFalhou.descrever(it, "gerar a peça"),
                    )
                },
            )
    }
}
