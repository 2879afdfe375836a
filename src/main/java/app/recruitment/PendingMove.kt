package app.recruitment

import app.albetro.feature.recruitment.Candidate

/** Movimento pendente de um candidato para outra etapa, com os campos sugeridos. */
data class PendingMove(val candidate: Candidate, val toStageId: Int, val stageName: String?, val fields: List<CandidatePreloadField>)
