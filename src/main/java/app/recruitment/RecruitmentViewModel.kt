/*
 * Keeps the recruitment board in one StateFlow that the UI collects. loadStages and loadCandidates
 * suspend in the caller's scope, while moves, field loads and stage creation launch in
 * viewModelScope. Stages are kept sorted by sortOrder and candidates grouped by stageId. A move to
 * a virtual stage only sets a notice. Failures become text through PorQueFalhou.descrever in error
 * or candidatesError.
 */
package app.recruitment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

/** ViewModel do quadro de recrutamento: etapas da vaga e candidatos agrupados por etapa. */
class RecruitmentViewModel() : ViewModel() {
    /**
     * Each update replaces the whole state with a copy of the current value, so fields not named
     * in copy keep their values.
     */
    private val _uiState = MutableStateFlow(RecruitmentUiState())
    val uiState = _uiState.asStateFlow()
    private val virtualStageMessage =
        "Estas etapas ainda n\u00e3o existem na sua conta. Toque em \"Criar etapas padr\u00e3o\" para mover candidatos."

    /**
     * On success the stages are sorted by ascending sortOrder (orders 3, 1, 2 become 1, 2, 3) and
     * error is cleared. On failure the list is emptied so stale stages don't stay on screen.
     */
    suspend fun loadStages(jobId: Int?) {
        val resultado = runCatching { ApiClient.recruitment.listStages(jobId) }
        _uiState.value = resultado.fold(
            onSuccess = { _uiState.value.copy(stages = it.sortedWith(compareBy { e -> e.sortOrder }), error = null) },
            onFailure = { e ->
                _uiState.value.copy(
                    stages = emptyList(),
                    error = PorQueFalhou.descrever(e, "carregar as etapas da vaga"),
                )
            },
        )
    }

    /** Converte uma resposta HTTP em [HttpException], mantendo o código e o corpo como JSON. */
    fun toHttpException(response: Response): HttpException {
        // A missing body or a failed read both give an empty string, so a 404 with no body still
        // yields an HttpException for 404. The body is always labelled as JSON.
        val corpo = runCatching { response.body?.string() }.getOrNull() ?: ""
        val errorBody = corpo.toResponseBody("application/json".toMediaType())
        return HttpException(retrofit2.Response.error<Any>(response.code, errorBody))
    }

    /**
     * groupBy keeps the list order within each stage. A stage with no candidates has no key in
     * byStage, not an empty list.
     */
    suspend fun loadCandidates(jobId: Int) {
        val resultado = runCatching { ApiClient.recruitment.listCandidates(jobId, null, null) }
        _uiState.value = resultado.fold(
            onSuccess = { lista ->
                _uiState.value.copy(byStage = lista.groupBy { e -> e.stageId }, candidatesError = null)
            },
            onFailure = { e ->
                _uiState.value.copy(
                    byStage = emptyMap(),
                    candidatesError = PorQueFalhou.descrever(e, "carregar os candidatos da vaga"),
                )
            },
        )
    }

    /**
     * Searches only the loaded stages and returns null when no stage has this id.
     */
    fun stageName(stageId: Int): String? =
        _uiState.value.stages.firstOrNull { it.id == stageId }?.name

    fun moveCandidate(candidate: Candidate, toStageId: Int) {
        // If toStageId is not a loaded stage, stage is null, the virtual check is false, and the
        // move is still sent.
        val stage = _uiState.value.stages.firstOrNull { it.id == toStageId }
        // Etapas virtuais ainda não existem na conta: só avisa o usuário.
        if (stage?.virtual == true) {
            _uiState.value = _uiState.value.copy(notice = virtualStageMessage)
            return
        }
        // Success changes no state here, so byStage keeps the candidate under its old stage until
        // candidates are loaded again.
        viewModelScope.launch {
            runCatching { ApiClient.recruitment.moveCandidate(candidate.id, toStageId) }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(candidatesError = PorQueFalhou.descrever(e, "mover o candidato"))
                }
        }
    }

    fun loadCandidateFields(candidate: Candidate) {
        // Ignora candidatos que já estão sendo carregados.
        if (_uiState.value.loadingFieldsIds.contains(candidate.id)) {
            return
        }
        viewModelScope.launch {
            // The id stays in the set while the request runs, so a second call for the same
            // candidate returns at the guard.
            _uiState.value = _uiState.value.copy(loadingFieldsIds = _uiState.value.loadingFieldsIds + candidate.id)
            runCatching { ApiClient.recruitment.loadCandidateFields(candidate.id) }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(candidatesError = PorQueFalhou.descrever(e, "carregar os campos do candidato"))
                }
            // Always reached, because runCatching catches failures, so the id never stays in
            // loadingFieldsIds.
            _uiState.value = _uiState.value.copy(loadingFieldsIds = _uiState.value.loadingFieldsIds - candidate.id)
        }
    }

    fun createDefaultStages() {
        viewModelScope.launch {
            // Clearing error first hides any earlier stage error while creation runs, and a
            // failure sets a new one.
            _uiState.value = _uiState.value.copy(creatingStages = true, error = null)
            val resultado = runCatching { ApiClient.recruitment.createDefaultStages() }
            // creatingStages is reset on both paths, so the screen never stays in the creating
            // state. On success the seeded stages replace the virtual ones, sorted as loadStages sorts.
            resultado.fold(
                onSuccess = { _uiState.value = _uiState.value.copy(creatingStages = false, stages = it.sortedWith(compareBy { e -> e.sortOrder })) },
                onFailure = { e ->
                    _uiState.value = _uiState.value.copy(
                        creatingStages = false,
                        error = PorQueFalhou.descrever(e, "listar etapas do recrutamento padrão"),
                    )
                },
            )
        }
    }
}
