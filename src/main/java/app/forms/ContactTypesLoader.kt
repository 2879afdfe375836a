/*
 * Fetches the contact types once and writes them into contactTypes, or writes a readable failure
 * message into error.
 */
package app.forms

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.newentity.ContactTypeSummary
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun ContactTypesLoader(
    scope: CoroutineScope,
    contactTypes: MutableState<List<ContactTypeSummary>>,
    error: MutableState<String?>
) {
    // Success also clears any earlier error, while failure leaves the previous list in place.
    runCatching { ApiClient.newEntity.getContactTypes() }
        .onSuccess { contactTypes.value = it; error.value = null }
        .onFailure { e ->
            if (e is CancellationException) throw e
            error.value = PorQueFalhou.descrever(e, "carregar os tipos de contato")
        }
}
