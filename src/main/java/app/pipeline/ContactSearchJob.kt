/*
 * Runs one contact search against shared Compose state. Queries shorter than two characters after
 * trimming clear the results and error and make no request; for example "a " becomes "a" with
 * length 1. Otherwise it marks loading, waits 350 ms, loads one page of up to 20 contacts and
 * turns each contact into a result with an id and a display label.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.promo.loadPage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class ContactSearchJob(
    private val queryState: MutableState<String>,
    private val resultsState: MutableState<List<CycleCountLoadResult>?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val query = queryState.value.trim()
        if (query.length < 2) {
            resultsState.value = emptyList()
            errorState.value = null
            loadingState.value = false
            return
        }
        loadingState.value = true
        // Debounce while the user is still typing
        delay(350)
        // runCatching also catches cancellation. That case is rethrown below so the coroutine
        // still stops instead of showing an error, and the throw skips the final loading reset.
        runCatching {
            loadPage(
                api = ApiClient.contacts,
                pageSize = 20,
                query = query,
            )
        }
            .onSuccess { page ->
                resultsState.value = page.items.map { contact ->
                    CycleCountLoadResult(
                        id = contact.id,
                        label = contact.name?.takeUnless { value -> value.isBlank() }
                            ?: contact.phone
                            ?: contact.email
                            ?: "Contato #${contact.id}",
                    )
                }
                errorState.value = null
            }
            .onFailure { error ->
                if (error is CancellationException) {
                    throw error
                }
                resultsState.value = emptyList()
                errorState.value = PorQueFalhou.descrever(error, "buscar os contatos")
            }
        loadingState.value = false
    }
}
