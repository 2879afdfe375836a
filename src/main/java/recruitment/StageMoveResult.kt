package recruitment

import app.albetro.feature.recruitment.RequiredField

/** Resposta do servidor ao mover um candidato de etapa ([UpdateCandidateStage]). */
sealed interface StageMoveResult

/** O candidato foi movido. */
object CampoEmBranco : StageMoveResult

/** A etapa [stageName] pede os campos [fields] antes de receber o candidato. */
data class ArgumentosIlegais(val stageName: String?, val fields: List<RequiredField>) : StageMoveResult
