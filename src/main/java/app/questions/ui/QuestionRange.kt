package app.questions.ui

/** O intervalo das perguntas listadas; [apiValue] vai no parâmetro range. */
enum class QuestionRange(@JvmField val apiValue: String) {
    THIS_MONTH("this_month"),
}
