package recruitment

import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RequiredField

/**
 * Movimentação pendente de um candidato para a etapa [toStageId], com os [fields]
 * a preencher.
 */
data class PendingMove(
    val candidate: Candidate,
    val toStageId: Long,
    val stageName: String?,
    val fields: List<RequiredField>,
)
