/*
 * Wraps a Mercado Livre question number, printed as MercadoLivre(questionNum=…).
 */
package app.questions.ui

import app.pelverix.ui.AnswerMode

/** [AnswerMode] do Mercado Livre. */
data class MercadoLivreQuestionId(override val questionNum: String) : AnswerMode() {
    override fun toString() = "MercadoLivre(questionNum=$questionNum)"
}
