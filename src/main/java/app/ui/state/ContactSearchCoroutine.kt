package app.ui.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.ContactsSearcher

/**
 * Busca de clientes com debounce de 350ms: ignora consultas com menos de
 * 2 caracteres ou quando já há cliente selecionado, e então chama a API.
 */
class ContactSearchCoroutine(
    private val errorMessage: MutableState<String?>,
    private val queryState: MutableState<String>,
    private val selectedCustomerId: MutableState<Int?>,
    private val results: MutableState<List<Any?>>,
    private val loading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        errorMessage.value = null
        // This check runs before the wait, so short queries and searches with a customer already
        // selected clear the results without calling the API.
        if (queryState.value.length < 2 || selectedCustomerId.value != null) {
            results.value = emptyList()
            return
        }
        // delay is a cancellation point, so cancelling during the wait sends no request. The query
        // is read after the wait, so the latest text is used.
        delay(350)
        loading.value = true
        runCatching {
            ContactsSearcher.search(ApiClient.contacts, 8, queryState.value).items
        }.onSuccess { results.value = it }
            .onFailure {
                results.value = emptyList()
                errorMessage.value = PorQueFalhou.descrever(it, "buscar clientes")
            }
        loading.value = false
    }
}
