/*
 * Submits the trimmed answer text for a marketplace question, then clears the loading flag. A null
 * reply triggers onNoAnswer; otherwise the reply is stored in answer.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.questions.MarketplaceQuestion
import app.pelverix.ui.tryAnswerQuestion

private suspend fun submitQuestion(
    question: MarketplaceQuestion,
    onNoAnswer: () -> Unit,
    answerInput: MutableState<String>,
    loading: MutableState<Boolean>,
    answer: MutableState<String>
) {
    val reply = tryAnswerQuestion(
        questions = ApiClient.questions,
        question = question,
        answerText = answerInput.value.trim()
    )
    loading.value = false
    if (reply == null) onNoAnswer() else answer.value = reply
}
