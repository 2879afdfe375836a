package app.albetro.support2

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.questions.AnswerRequest
import app.albetro.feature.questions.MagaluAnswerRequest
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.ui3.HashCombiner
import app.albetro.ui3.PathSteps
import app.questions.state.AnswerApi
import app.questions.state.MagaluQuestionKey
import app.questions.state.MercadoLivreQuestionKey
import app.questions.state.UnavailableChannel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Envio da resposta a uma pergunta: [routeFor] decide por onde a pergunta é
 * respondida e [sendAnswer] executa em cima da rota já escolhida.
 */
object MarketplaceAnswerSender {
  /** Decide como uma pergunta deve ser respondida. */
  fun routeFor(q: MarketplaceQuestion): ChannelKey = when {
    // Order matters: a closed question reports CLOSED even when it also lacks an identifier. Past
    // the blank check questionNum is non-null, so both keys get a real id.
    q.isClosedOnChannel() -> UnavailableChannel.CLOSED
    q.questionNum.isNullOrBlank() -> UnavailableChannel.MISSING_ID
    q.isMagalu() -> MagaluQuestionKey(q.questionNum)
    else -> MercadoLivreQuestionKey(q.questionNum)
  }

  /**
   * Executa a resposta pela rota escolhida.
   *
   * @return `true` se o envio aconteceu, `false` se não cabia resposta (pergunta
   *   encerrada ou sem identificador).
   */
  suspend fun sendAnswer(api: AnswerApi, question: MarketplaceQuestion, text: String): Boolean = when (val route = routeFor(question)) {
    is MercadoLivreQuestionKey -> {
      // Returns true only once the call returns. A thrown error skips it and propagates to the
      // caller.
      api.answerMercadoLivre(route.questionNum, AnswerRequest(text))
      true
    }
    is MagaluQuestionKey -> {
      api.answerMagalu(route.questionNum, MagaluAnswerRequest(text))
      true
    }
    // Only the two unavailable routes reach here, matching the reasons in
    // MarketplaceQuestionMessages.
    UnavailableChannel.MISSING_ID, UnavailableChannel.CLOSED -> false
  }

  /**
   * Envia a resposta e devolve o aviso a ser exibido quando ela não sai (`null` se
   * deu certo).
   */
  suspend fun answerSafely(api: AnswerApi, question: MarketplaceQuestion, text: String): String? {
    // Any throwable from sending, except cancellation, becomes a message from PorQueFalhou
    // instead of propagating, so callers only need to check for null.
    return runCatching { sendAnswer(api, question, text) }
      .fold(
        onSuccess = { enviada ->
          if (enviada) {
            null
          } else {
            // false only comes from CLOSED or MISSING_ID, and both have a reason. This fallback
            // repeats the MISSING_ID text and must stay in step with it.
            MarketplaceQuestionMessages.unansweredReason(question).orEmpty()
              .ifEmpty { "Esta pergunta veio sem o identificador do marketplace, então não dá para respondê-la por aqui. Responda pelo painel do canal." }
          }
        },
        onFailure = {
          if (it is CancellationException) throw it
          PorQueFalhou.descrever(it, "responder a pergunta")
        },
      )
  }
}

// ─────────────────────────────────────────────────────────────────────────────
// ÍCONE
// ─────────────────────────────────────────────────────────────────────────────

var flameIcon: ImageVector? = null

/** Ícone Filled.GridOn, montado uma vez e guardado em [flameIcon]. */
fun createGridOnIcon(): ImageVector {
  // Built on the first call and kept in flameIcon, and later calls return that instance.
  flameIcon?.let { return it }
  val gridStyle = SolidColor(Color.Black)
  val gridPath = HashCombiner.moveTo(20f, 2f, 4f, 2f)
      .apply {
        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        verticalLineToRelative(16f)
        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        horizontalLineToRelative(16f)
        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        lineTo(22f, 4f)
        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        PathSteps.stepTo(this, 8f, 20f, 4f, 20f)
        verticalLineToRelative(-4f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        close()
        moveTo(8f, 14f)
        lineTo(4f, 14f)
        verticalLineToRelative(-4f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        close()
        moveTo(8f, 8f)
        lineTo(4f, 8f)
        HashCombiner.stepSides(this, 4f, 4f, 4f, 4f)
        HashCombiner.stepFrom(this, 14f, 20f, -4f, -4f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        close()
        moveTo(14f, 14f)
        horizontalLineToRelative(-4f)
        verticalLineToRelative(-4f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        close()
        moveTo(14f, 8f)
        PathSteps.stepBy(this, -4f, 10f, 4f, 4f)
        verticalLineToRelative(4f)
        close()
        moveTo(20f, 20f)
        horizontalLineToRelative(-4f)
        verticalLineToRelative(-4f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        close()
        HashCombiner.stepFrom(this, 20f, 14f, -4f, -4f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        close()
        moveTo(20f, 8f)
        PathSteps.stepBy(this, -4f, 16f, 4f, 4f)
        verticalLineToRelative(4f)
        close()
      }
  val builtIcon = materialIcon(name = "Filled.GridOn", autoMirror = false) {
    addPath(pathData = gridPath.nodes, pathFillType = DefaultFillType, fill = gridStyle)
  }
  flameIcon = builtIcon
  return builtIcon
}
