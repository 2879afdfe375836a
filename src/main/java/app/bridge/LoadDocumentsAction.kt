/*
 * Fetches the acceptance page through the shared API and writes it into the view model's state, or
 * writes a readable error on failure; loading is cleared either way.
 */
package app.bridge

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadDocumentsAction(private val model: ReaceiteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = runCatching { (TermsAcceptanceManager.api.value as ReaceiteApi).fetchReceiptPage() }
        r.onSuccess { page -> model.state.update { it.copy(loading = false, page = page) } }
        r.onFailure { e ->
            model.state.update {
                it.copy(loading = false, error = PorQueFalhou.descrever(e, "carregar os documentos"))
            }
        }
    }
}
