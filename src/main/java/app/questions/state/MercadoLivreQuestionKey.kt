/*
 * Value key for a Mercado Livre question: equality and hash depend only on the question number
 * string, so equal numbers always collapse to one entry in a hash map or set.
 */
package app.questions.state

import app.albetro.support2.GrassSource

// Identifies a Mercado Livre question by its number.
class MercadoLivreQuestionKey(val questionNum: String) : GrassSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MercadoLivreQuestionKey) return false
        if (questionNum != other.questionNum) return false
        return true
    }

    override fun hashCode(): Int {
        return questionNum.hashCode()
    }

    override fun toString(): String {
        return "MercadoLivre(questionNum=" + questionNum + ")"
    }
}
