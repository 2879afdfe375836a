package app.questions.state

import app.albetro.feature.questions.MarketplaceQuestion

// Case 0 stores the typed answer for the question; otherwise the entry is removed when the flag is true.
internal class AnswerCacheLambda(private val answers: MutableMap<Long?, String>, private val question: MarketplaceQuestion, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Overwrites any earlier answer stored for the same id.
            answers[question.id.toLong()] = p1 as String
            Unit
        }
        else -> {
            // A false flag leaves the stored answer in place.
            if (p1 as Boolean) answers.remove(question.id.toLong())
            Unit
        }
    }
}
