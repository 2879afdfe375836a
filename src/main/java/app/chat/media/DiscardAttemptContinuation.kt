/*
 * Asks the server to discard an image draft attempt and only reports problems through
 * errorMessage. A NotDiscardedPhrase result shows its phrase, and any other result leaves the
 * state unchanged.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

suspend fun ImageGenerationViewModel.discardAttemptContinuation(attemptId: Int) {
  runCatching {
    val response = chatService.discardImageDraft(attemptId)
    // Non-2xx responses become a failure here, so they are handled in onFailure and never reach
    // the parser.
    if (!response.raw().isSuccessful) throw HttpException(response)
    ChatMediaHelper.parseDiscardResult(
      httpCode = response.raw().code,
      responseBody = response.body()?.string(),
    )
  }.onSuccess { result ->
    if (result is NotDiscardedPhrase) {
      _uiState.value = _uiState.value.copy(errorMessage = result.phrase)
    }
  }.onFailure { e ->
    if (e is CancellationException) throw e
    _uiState.value = _uiState.value.copy(
      errorMessage = PorQueFalhou.descrever(e, "descartar a tentativa que falhou"),
    )
  }
}
