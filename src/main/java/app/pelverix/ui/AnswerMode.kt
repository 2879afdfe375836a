package app.pelverix.ui

/** Para onde vai a resposta de uma pergunta: o seu número num marketplace, ou nenhum ([app.questions.ui.QuestionSlots]). */
abstract class QuestionSlot

/** O número da pergunta no marketplace que recebe a resposta (Mercado Livre ou Magalu). */
abstract class AnswerMode : QuestionSlot() {
    abstract val questionNum: String
}
