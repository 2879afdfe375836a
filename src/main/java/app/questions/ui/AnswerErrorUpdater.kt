package app.questions.ui

import app.albetro.feature.questions.MarketplaceQuestion

/** Modo 0 grava o erro recebido para [question]; os demais o removem quando recebem `true`. */
private class AnswerErrorUpdater(
    val answerErrors: MutableMap<Int?, String>,
    val question: MarketplaceQuestion,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a String, and any other value throws ClassCastException.
                val err = value as String
                answerErrors.put(question.id, err)
            }
            else -> if (value as Boolean) {
                answerErrors.remove(question.id)
            }
        }
    }
}
