package app.pelverix.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.questions.AnswerRequest
import app.albetro.feature.questions.MagaluAnswerRequest
import app.albetro.feature.questions.MarketplaceQuestion
import app.questions.ui.MagaluQuestionId
import app.questions.ui.MercadoLivreQuestionId
import app.questions.ui.QuestionSlots
import app.questions.ui.QuestionsApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the vector after the first call, so later calls return the same instance.
 */
private var draftsIconCache: ImageVector? = null

internal fun draftsIcon(): ImageVector =
    draftsIconCache ?: materialIcon(name = "Filled.Drafts") {
        materialPath { moveTo(21.99f, 8.0f); curveToRelative(0.0f, -0.72f, -0.37f, -1.35f, -0.94f, -1.7f); lineTo(12.0f, 1.0f); lineTo(2.95f, 6.3f); curveTo(2.38f, 6.65f, 2.0f, 7.28f, 2.0f, 8.0f); verticalLineToRelative(10.0f); curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); horizontalLineToRelative(16.0f); curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); lineToRelative(-0.01f, -10.0f); close(); moveTo(12.0f, 13.0f); lineTo(3.74f, 7.84f); lineTo(12.0f, 3.0f); lineToRelative(8.26f, 4.84f); lineTo(12.0f, 13.0f); close() }
    }.also { draftsIconCache = it }

/** Para onde a resposta desta pergunta deve ir. */
private fun questionSlot(q: MarketplaceQuestion): QuestionSlot = when {
    // Checked first, so a closed question maps to Unknown even when it has a number.
    q.isClosedOnChannel -> QuestionSlots.Unknown
    q.questionNum.isBlank() -> QuestionSlots.Blank
    // Reached only with a non-blank number. Any other non-Magalu question goes to
    // MercadoLivreQuestionId.
    q.isMagalu -> MagaluQuestionId(q.questionNum)
    else -> MercadoLivreQuestionId(q.questionNum)
}

/** Devolve false quando a pergunta não tem para onde ser respondida. */
internal suspend fun sendAnswer(api: QuestionsApi, question: MarketplaceQuestion, answerText: String): Boolean {
    // Only the two id slots call the API. Blank and Unknown return false without a request.
    return when (val slot = questionSlot(question)) {
        is MercadoLivreQuestionId -> {
            api.answerEcommerceQuestion(slot.questionNum, AnswerRequest(text = answerText))
            true
        }

        is MagaluQuestionId -> {
            api.answerMarketplaceQuestion(slot.questionNum, MagaluAnswerRequest(text = answerText))
            true
        }

        // QuestionSlots.Blank and QuestionSlots.Unknown.
        else -> false
    }
}

/** Por que a pergunta não aceita resposta por aqui; null deixa o texto geral. */
private fun unanswerableReason(q: MarketplaceQuestion): String? =
    if (q.isClosedOnChannel) "Esta pergunta já foi encerrada no canal e não aceita mais resposta por aqui." else null

/**
 * Manda a resposta e devolve a MENSAGEM pra mostrar na tela (null = ok).
 * O `false` de [sendAnswer] vira mensagem de frente.
 */
internal suspend fun answerQuestion(api: QuestionsApi, question: MarketplaceQuestion, answerText: String): String? {
    // Any failure from the API call, except cancellation, becomes a screen message here instead of
    // propagating.
    val sent = try {
        sendAnswer(api, question, answerText)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        return PorQueFalhou.descrever(e, "responder a pergunta")
    }

    // null means success. When unanswerableReason gives nothing, the generic no-identifier text is
    // used.
    return if (sent) null else (unanswerableReason(question) ?: "Esta pergunta veio sem o identificador do marketplace, então não dá para respondê-la por aqui. Responda pelo painel do canal.")
}
