/*
 * Generates a promotion piece for one candidate in three steps: ad copy, then an image job that is
 * polled until it resolves, then a draft built from both. Progress and errors go through the view
 * model's uiState. The creatives are reloaded only on success.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AdCopyBody
import app.albetro.feature.marketing.AdImageBody
import app.albetro.feature.marketing.CreateDraftBody
import app.albetro.feature.marketing.PromoteCandidate
import app.albetro.promo.pollJob

internal class PromoteCandidateJob(private val viewModel: CreativeViewModel, private val candidate: PromoteCandidate) {
  suspend fun run() {
    viewModel.uiState.value = viewModel.uiState.value.copy(generatingId = candidate.id, error = null)
    // This flag is set only after the ad copy succeeded and begin() ran, so end() below is called
    // exactly when begin() was, and a failed first request leaves the tracker untouched.
    var began = false
    val result = kotlin.runCatching {
      val ad = ApiClient.creative.createAdCopy(
        AdCopyBody(
          promoteId = candidate.id,
          promoteTitle = candidate.title,
          productType = "promote",
        ),
      )
      viewModel.requestTracker.begin("job")
      began = true
      val generated = ApiClient.creative.createAdImage(
        AdImageBody(
          candidateId = candidate.id,
          sourceImageUrl = candidate.imageUrl,
          productType = "promote",
        ),
      )
      val jobId = generated.jobId ?: error("o servidor não devolveu jobId")
      val job = with(viewModel) {
        pollJob(
          false,
          { call(jobId) },
          { status(jobId) },
        )
      }
      // A success yields the image URL. A reported failure or any other outcome is thrown here and
      // handled like a failure in any other step.
      val image = when (job) {
        is JobSuccess -> job.url
        is ChallengeCall -> error(job.message ?: "O servidor marcou a geração da arte como falha sem dizer o motivo.")
        else -> error("A arte não ficou pronta em 90 s. Tente de novo em instantes.")
      }
      // Uses the first headline and the first body. If either list is empty, the exception it
      // throws is caught by runCatching and shown as the error.
      viewModel.creativeApi().createDraft(
        CreateDraftBody(
          promoteId = candidate.id,
          promoteTitle = candidate.title,
          productType = "promote",
          imageUrl = image,
          headline = ad.headlines.first(),
          body = ad.bodies.first(),
        ),
      )
    }
    if (began) viewModel.requestTracker.end()
    // generatingId is cleared whether or not the chain succeeded, before any error is shown.
    viewModel.uiState.value = viewModel.uiState.value.copy(generatingId = null)
    result.exceptionOrNull()?.let { error ->
      viewModel.uiState.value = viewModel.uiState.value.copy(error = PorQueFalhou.descrever(error, "gerar a peça"))
      return
    }
    viewModel.loadCreatives()
  }
}
