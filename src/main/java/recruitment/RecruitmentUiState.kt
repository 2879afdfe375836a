package recruitment

import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.JobOpening

/**
 * Estado de Recrutamento — jobs → stages → candidates.
 */
data class RecruitmentUiState(
    val jobs: List<JobOpening> = emptyList(),
    val selectedJobId: Long? = null,
    /** Etapas da vaga. */
    val stages: List<JobStageDto> = emptyList(),
    /** Candidatos por etapa. */
    val candidatesByStage: Map<String, List<Candidate>> = emptyMap(),
    val isLoading: Boolean = true,
    val error: String? = null,
    val erroDasVagas: String? = null,
    val erroDasEtapas: String? = null,
    val erroDosCandidatos: String? = null,
    val aviso: String? = null,
    /** Candidatos com análise em andamento. */
    val analisando: Set<String> = emptySet(),
    /** Movimentação de candidato pendente. */
    val pendingMove: PendingMove? = null,
) {
    /** Vaga selecionada ou null. */
    val selectedJob: JobOpening? get() = jobs.firstOrNull { it.id == selectedJobId }
}
