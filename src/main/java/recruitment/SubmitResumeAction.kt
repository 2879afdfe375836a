/*
 * Runs the resume upload on the IO dispatcher, reloads the selected job's candidates if it
 * succeeds, then reports through onResult: null on success, or a described error.
 */
package recruitment

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coordena o upload e, em sucesso, recarrega os candidatos da vaga. */
class SubmitResumeAction(
    val viewModel: RecruitmentViewModel,
    val onResult: (String?) -> Unit,
    val fileName: String,
    val fileBytes: ByteArray,
    val contentType: String,
    val candidateId: Long,
) {
    suspend operator fun invoke() {
        // Any upload exception, including the HttpException for a failed status, is captured here
        // instead of propagating.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                UploadResumeAction(fileName, fileBytes, contentType, candidateId, viewModel).invoke()
            }
        }
        if (result.isSuccess) {
            // If no job is selected, nothing is reloaded.
            val jobId = viewModel.state.value.selectedJobId
            if (jobId != null) {
                viewModel.loadCandidates(jobId)
            }
        }
        // Called on both outcomes, after any reload.
        onResult.invoke(result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "enviar o curr\u00edculo") })
    }
}
