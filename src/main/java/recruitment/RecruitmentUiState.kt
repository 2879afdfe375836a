package recruitment

import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.JobOpening
import app.albetro.feature.recruitment.RecruitmentStage
import app.recruitment.RecruitmentBoardState
import app.recruitment.RecruitmentStatus

/**
 * Estado de Recrutamento — jobs → stages → candidates.
 */
data class RecruitmentUiState(
    val jobs: List<JobOpening> = emptyList(),
    val selectedJobId: Long? = null,
    /** Etapas da vaga. */
    val stages: List<RecruitmentStage> = emptyList(),
    /** Candidatos por etapa. */
    val candidatesByStage: Map<Long, List<Candidate>> = emptyMap(),
    val isLoading: Boolean = true,
    val error: String? = null,
    val jobsError: String? = null,
    val stagesError: String? = null,
    val candidatesError: String? = null,
    val notice: String? = null,
    /** Candidatos com análise em andamento. */
    val analyzing: Set<Long> = emptySet(),
    /** Movimentação de candidato pendente. */
    val pendingMove: PendingMove? = null,
) {
    /** Vaga selecionada ou null. */
    fun findSelectedJob(): JobOpening? = jobs.firstOrNull { it.id == selectedJobId }

    /** Quadro da vaga: os candidatos cuja etapa não está entre as etapas carregadas ficam sem etapa. */
    val board: RecruitmentBoardState?
        get() {
            val semEtapa = candidatesByStage.filterKeys { id -> stages.none { it.id == id } }.values.flatten()
            val situacao = if (stages.any { it.virtual != true }) RecruitmentStatus.COM_ETAPAS else RecruitmentStatus.SEM_ETAPAS
            return RecruitmentBoardState(situacao, ArrayList(stages), ArrayList(semEtapa))
        }
}
