/*
 * Wraps a Magalu question number, printed as Magalu(questionNum=…).
 */
package app.questions.ui

import app.pelverix.ui.AnswerMode

/** [AnswerMode] do Magalu. */
data class MagaluQuestionId(override val questionNum: String) : AnswerMode() {
    override fun toString() = "Magalu(questionNum=$questionNum)"
}
