package recruitment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

/** ViewModel do quadro de Recrutamento: etapas e candidatos da vaga selecionada. */
class RecruitmentViewModel : ViewModel() {

    /**
     * Writable by the action classes. The UI reads only the uiState view.
     */
    val state = MutableStateFlow(
        RecruitmentUiState(
            jobs = emptyList(),
            selectedJobId = null,
            stages = emptyList(),
            candidatesByStage = emptyMap(),
            isLoading = false,
            error = null,
            jobsError = null,
            stagesError = null,
            candidatesError = null,
            notice = null,
            analyzing = emptySet(),
            pendingMove = null,
        ),
    )

    val uiState: StateFlow<RecruitmentUiState> = state.asStateFlow()

    /** Mensagem exibida ao mover para uma etapa fictícia. */
    val emptyStagesMessage: String =
        "Estas etapas ainda não existem na sua conta. Toque em \"Criar etapas padrão\" para mover candidatos."

    /**
     * Carrega as etapas da vaga, ordenadas por [StageOrderComparator]. Em falha,
     * limpa a lista e guarda a descrição do erro.
     */
    suspend fun loadStages(jobId: Long?) {
        // On failure the old list is cleared, so stages from a previously loaded job never stay
        // visible next to the error.
        runCatching { ApiClient.recruitment.listStages(jobId) }.fold(
            onSuccess = { stages ->
                state.value = state.value.copy(
                    stages = stages.sortedWith(StageOrderComparator(3)),
                    stagesError = null,
                )
            },
            onFailure = { e ->
                state.value = state.value.copy(
                    stages = emptyList(),
                    stagesError = PorQueFalhou.descrever(e, "carregar as etapas da vaga"),
                )
            },
        )
    }

    /**
     * Carrega os candidatos de uma vaga, já agrupados por etapa. Em falha, limpa o
     * agrupamento e guarda a descrição do erro.
     */
    suspend fun loadCandidates(jobId: Long) {
        runCatching { ApiClient.recruitment.listCandidates(jobId, null, null) }.fold(
            onSuccess = { candidates ->
                state.value = state.value.copy(
                    candidatesByStage = candidates.groupBy { candidate -> candidate.stageId },
                    candidatesError = null,
                )
            },
            onFailure = { e ->
                state.value = state.value.copy(
                    candidatesByStage = emptyMap(),
                    candidatesError = PorQueFalhou.descrever(e, "carregar os candidatos da vaga"),
                )
            },
        )
    }

    /** Nome da etapa de recrutamento por id (para a confirmação de arrasto). */
    fun findStageName(stageId: Long): String? {
        // Null when the id is not in the loaded list, including after a failed load cleared it.
        return state.value.stages.firstOrNull { stage -> stage.id == stageId }?.name
    }

    /**
     * Move um candidato para outra etapa [to]. Etapas fictícias pedem a criação das
     * etapas padrão em vez de mover.
     */
    fun moveCandidate(candidate: Candidate, to: Long) {
        val stages = state.value.stages
        val stage = stages.firstOrNull { row -> row.id == to }
        // Only stages flagged virtual are blocked. An id not found among the stages still goes on
        // to the move.
        if (stage?.virtual == true) {
            state.value = state.value.copy(error = emptyStagesMessage)
            return
        }
        viewModelScope.launch { MoveCandidateCoroutine(this@RecruitmentViewModel, to, candidate).invoke() }
    }

    /** Pede os detalhes do candidato, a menos que ele já esteja em análise. */
    fun requestDetails(candidate: Candidate) {
        // Prevents a second request for a candidate whose id is already in analyzing.
        if (candidate.id in state.value.analyzing) {
            return
        }
        viewModelScope.launch { RequestDetailsAction(this@RecruitmentViewModel, candidate).invoke() }
    }

    /**
     * Each call launches a new coroutine. Earlier reloads are not cancelled, so several can run at
     * once.
     */
    fun reload() {
        viewModelScope.launch { loadJobOpenings(this@RecruitmentViewModel) }
    }

    fun load() = reload()

    fun refresh() = reload()

    /** Seleciona a vaga [jobId]: recarrega as etapas se o pipeline mudou e os candidatos da vaga. */
    fun selectJob(jobId: Long) {
        val oldPipelineId = state.value.findSelectedJob()?.pipelineId
        state.value = state.value.copy(selectedJobId = jobId)
        viewModelScope.launch {
            updatePipelineIfChanged(state.value.findSelectedJob()?.pipelineId, oldPipelineId, this@RecruitmentViewModel)
            selectOpeningById(this@RecruitmentViewModel, jobId)
        }
    }

    fun clearError() {
        state.value = state.value.copy(error = null)
    }

    fun clearNotice() {
        state.value = state.value.copy(notice = null)
    }

    /** Cria a vaga com os campos do diálogo; [openings] chega como texto digitado. */
    fun createRecruitment(title: String, department: String, location: String, description: String, openings: String) {
        viewModelScope.launch {
            CreateJobAction(this@RecruitmentViewModel, title.trim(), department.ifBlank { null }, location.ifBlank { null }, description.ifBlank { null }, openings.trim().toIntOrNull() ?: 1).invoke()
        }
    }

    fun cancelMove() {
        state.value = state.value.copy(pendingMove = null)
    }

    /** Reenvia a movimentação pendente com os campos pedidos pela etapa. */
    fun confirmMove(fields: Map<String, String>) {
        val move = state.value.pendingMove ?: return
        viewModelScope.launch { MoveCandidateAction(this@RecruitmentViewModel, move, fields).invoke() }
    }

    fun addStage(name: String) {
        viewModelScope.launch { CreateStageAction(this@RecruitmentViewModel, name, name.lowercase().replace(' ', '-')).invoke() }
    }

    fun renameStage(stage: RecruitmentStage, name: String) {
        viewModelScope.launch { renameRecruitmentStage(this@RecruitmentViewModel, stage, name) }
    }

    fun deleteStage(stage: RecruitmentStage) {
        viewModelScope.launch { DeleteStageAction(this@RecruitmentViewModel, stage).invoke() }
    }

    /** Converte uma resposta sem sucesso em [HttpException], com o corpo lido como JSON. */
    fun toResponseBody(response: Response): HttpException {
        // The body can be read only once. A read failure becomes an empty body.
        val content = try { response.body?.string() } catch (_: Throwable) { null }
        // Labelled JSON whatever the server actually sent.
        val body = (content ?: "").toResponseBody("application/json".toMediaTypeOrNull())
        // Keeps the original status code, so callers can branch on HttpException.code().
        return HttpException(retrofit2.Response.error<Any>(response.code, body))
    }
}
