/*
 * Reads the chosen file on the IO dispatcher and, when that works, launches a resume submission in
 * the view model's scope with the file's bytes, name, MIME type and the candidate's id. The shared
 * isLoading and errorMessage states are reset first and then passed on to the submission.
 */
package recruitment

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CandidateFileUpload(
    private val viewModel: RecruitmentViewModel,
    private val candidate: Candidate,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
    private val fileUri: Uri
) {
    suspend operator fun invoke() {
        isLoading.value = true
        errorMessage.value = null

        val fileData = withContext(Dispatchers.IO) { CurriculumFileReader(context, fileUri) }

        if (fileData == null) {
            isLoading.value = false
            errorMessage.value = "Erro ao ler o arquivo"
            return
        }

        val candidateId = candidate.id
        val fileDataBytes = fileData.first
        val fileName = fileData.second
        val mimeType = fileData.third

        // Launched, not awaited: invoke returns while isLoading is still true.
        viewModel.viewModelScope.launch {
            SubmitResumeAction(viewModel, StateUpdateLambda(isLoading, errorMessage), fileName, fileDataBytes, mimeType, candidateId)
        }
    }
}
