/*
 * Discards the image draft through the store's chat service and records any failure as
 * mutationError in the UI state. A thrown error or non-success response becomes a described
 * message. A successful response goes through discardOutcome, and only a NotDiscarded outcome sets
 * its phrase as the error.
 */
package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

// Descarta a tentativa que falhou. Falha da chamada ou recusa do servidor
// viram mensagem de erro no estado.
private class DiscardFailedAttemptJob(
    private val store: UiStateStore,
    private val timeoutMillis: Long?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val outcome = try {
            val response = store.chatService.discardImageDraft(timeoutMillis!!)
            if (!response.isSuccessful) throw HttpException(response)
            discardOutcome(response.code(), response.body()?.string())
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so cancelling the coroutine is
            // not reported as a discard failure.
            throw e
        } catch (e: Throwable) {
            store.uiState.value = store.uiState.value.copy(
                mutationError = PorQueFalhou.descrever(e, "descartar a tentativa que falhou")
            )
            return
        }
        if (outcome is NotDiscarded) {
            store.uiState.value = store.uiState.value.copy(mutationError = outcome.phrase)
        }
    }
}
