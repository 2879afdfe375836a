/*
 * Value key for a Magalu question: two instances are equal exactly when their question number
 * strings match, and the hash comes from that string alone, so it works as a map or set key.
 */
package app.questions.state

import app.albetro.support2.GrassSource

// Identifies a Magalu question by its number.
class MagaluQuestionKey(val questionNum: String) : GrassSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagaluQuestionKey) return false
        if (questionNum != other.questionNum) return false
        return true
    }

    override fun hashCode(): Int {
        return questionNum.hashCode()
    }

    override fun toString(): String {
        return "Magalu(questionNum=" + questionNum + ")"
    }
}
