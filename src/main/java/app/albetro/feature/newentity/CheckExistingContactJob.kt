/*
 * Checks whether a contact already exists for the typed phone or email and writes the outcome into
 * the given Compose states. Input is normalized and validated first. Only a usable phone or email
 * leads to the wait and the lookup.
 */
package app.albetro.feature.newentity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.CheckExistingContactJob(
    phoneState: State<String>,
    emailState: State<String>,
    contactsState: MutableState<List<CreatedContact>>,
    trashedContactState: MutableState<ContactLookupResult.TrashedContact?>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    val phoneDigits = phoneState.value.filter { it.isDigit() }
    val normalizedEmail = emailState.value.trim()

    // The phone needs at least eight digits once formatting is stripped: "(11) 9876-5432" keeps 10
    // digits and passes.
    val hasValidPhone = phoneDigits.length >= 8
    val hasValidEmail = normalizedEmail.contains("@") && normalizedEmail.length > 5

    // When neither field is usable, all results are cleared and no request is made.
    if (!hasValidPhone && !hasValidEmail) {
        contactsState.value = emptyList()
        trashedContactState.value = null
        errorState.value = null
        return
    }

    // Debounce: espera fixa de 500ms.
    delay(500)

    // Loading is set only after the wait, so a call cancelled during the delay never shows
    // loading.
    loadingState.value = true
    runCatching {
        // A field that failed validation is sent as null, so the lookup relies only on the usable
        // one.
        ApiClient.newEntity.findByPhoneAndEmail(
            if (hasValidPhone) phoneDigits else null,
            if (hasValidEmail) normalizedEmail else null,
        )
    }.onSuccess { result ->
        // Registros excluídos (na lixeira) chegam separados em trashedContacts. Só
        // reporta os excluídos quando não há contato vivo no mesmo número.
        contactsState.value = if (result.found) result.contacts else emptyList()
        trashedContactState.value = if (result.found && result.contacts.isNotEmpty()) null
            else result.trashedContacts.firstOrNull()
        errorState.value = null
    }.onFailure { e ->
        // Zera o resultado e descreve o erro; CancellationException é relançada.
        if (e is CancellationException) {
            loadingState.value = false
            throw e
        }
        contactsState.value = emptyList()
        trashedContactState.value = null
        errorState.value = PorQueFalhou.descrever(e, "verificar se o contato já existe")
    }
    loadingState.value = false
}
