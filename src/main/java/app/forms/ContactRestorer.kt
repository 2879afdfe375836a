/*
 * Asks the API to restore one contact, keeps the loading flag true only while the call runs, and
 * then either passes the id to onRestored or writes a readable message into error.
 */
package app.forms

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun ContactRestorer(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    contactId: Int?,
    onRestored: (Int) -> Unit,
    error: MutableState<String?>
) {
    loading.value = true
    // A null contactId makes the !! throw inside runCatching, so it ends up as an error message
    // rather than escaping.
    runCatching { ApiClient.newEntity.restoreContact(contactId!!) }
        .onSuccess {
            loading.value = false
            onRestored(contactId!!)
        }
        .onFailure { e ->
            loading.value = false
            // Cancellation is rethrown after loading is reset, so a cancelled caller stops instead
            // of showing an error.
            if (e is CancellationException) throw e
            error.value = PorQueFalhou.descrever(e, "restaurar o contato")
        }
}
