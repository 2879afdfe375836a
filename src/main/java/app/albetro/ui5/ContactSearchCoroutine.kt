/*
 * Runs one contact search as a suspend function over shared Compose states, reading the query
 * state and writing results, error and loading. Queries shorter than two characters after trimming
 * clear all three outputs without a request. Otherwise loading is set, the code waits 350 ms,
 * calls the searcher, and publishes either mapped results or an error before turning loading off.
 * Each call overwrites whatever the previous call left in the states.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.ContactsSearcher
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ContactSearchCoroutine(
    private val queryFlow: MutableState<String>,
    private val resultsFlow: MutableState<List<SelectedClient>>,
    private val errorFlow: MutableState<String?>,
    private val loadingFlow: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val q = queryFlow.value.trim()
        // Example: "  a " trims to "a", which is length 1, so no request is made.
        if (q.length < 2) {
            resultsFlow.value = emptyList()
            errorFlow.value = null
            loadingFlow.value = false
            return
        }
        loadingFlow.value = true
        // Espera a digitação parar antes de buscar.
        delay(350L)
        // runCatching also traps cancellation, which is why the failure branch below rethrows it
        // instead of reporting it.
        val result = runCatching { ContactsSearcher.search(ApiClient.contacts, 20, q) }
        result.onSuccess { response ->
            resultsFlow.value = response.items.map { contact ->
                SelectedClient(
                    id = contact.id,
                    name = contact.name?.takeUnless { it.isBlank() }
                        ?: contact.phone
                        ?: contact.email
                        ?: "Contato #${contact.id}",
                )
            }
            errorFlow.value = null
        }
        // kotlinx cancellation is this same java.util.concurrent type, so the check catches
        // coroutine cancellation.
        result.exceptionOrNull()?.let { t ->
            if (t is CancellationException) throw t
            resultsFlow.value = emptyList()
            errorFlow.value = PorQueFalhou.descrever(t, "buscar os contatos")
        }
        loadingFlow.value = false
    }
}
