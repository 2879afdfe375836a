/*
 * Saves one contact field through the contacts API and reconciles local state with the response.
 * The mode decides which field the patch carries. On success, contactState, the matching text
 * state and onSaved are updated in that order. On failure, the field states go to setFieldValue, a
 * described error message is stored and reject haptics fire.
 */
package app.contacts.memory

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.ContactPatchBody
import app.albetro.ui4.setFieldValue
import app.haptics.HapticFeedbackHelper

private suspend fun saveContactJob2(
    mode: AttributionModelOption,
    value: String,
    contact: ContactListItem,
    onSaved: (ContactListItem) -> Unit,
    contactState: MutableState<ContactListItem>,
    nameState: MutableState<String>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    errorContext: String,
    haptics: HapticFeedbackHelper,
    errorState: MutableState<String>
) {
    val patch = when (mode) {
            AttributionModelOption.NAME -> ContactPatchBody(name = value)
            AttributionModelOption.PHONE -> ContactPatchBody(phone = value)
            AttributionModelOption.EMAIL -> ContactPatchBody(email = value)
        }
    runCatching {
            ApiClient.contacts.patchContact(contact.id, patch)
        }.onSuccess { response ->
            val merged = contactState.value.copy(
                name = if (patch.name == null) contactState.value.name else response?.name ?: patch.name,
                phone = if (patch.phone == null) contactState.value.phone else response?.phone ?: patch.phone,
                email = if (patch.email == null) contactState.value.email else response?.email ?: patch.email
            )
            // Only the patched field can change. For a NAME patch, merged.name is the response's
            // name, or the sent value if the response or its name is null, while phone and email
            // keep their current values.
            contactState.value = merged
            when (mode) {
                AttributionModelOption.NAME -> merged.name?.let { nameState.value = it }
                AttributionModelOption.PHONE -> merged.phone?.let { phoneState.value = it }
                AttributionModelOption.EMAIL -> merged.email?.let { emailState.value = it }
            }
            onSaved(merged)
    }.onFailure { error ->
            setFieldValue(mode, nameState, phoneState, emailState, errorContext)
            // runCatching also catches cancellation, so it is rethrown here, after setFieldValue
            // but before any error text or haptics.
            if (error is CancellationException) throw error
            errorState.value =
                PorQueFalhou.descrever(error, "salvar ${mode.label} do contato")
            haptics.performRejectFeedback()
    }
}
