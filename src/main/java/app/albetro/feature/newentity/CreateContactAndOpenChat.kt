/*
 * Creates a contact from the form states, then tries to open a conversation with it. On failure
 * the outcome is a RejectionRecord. For HTTP errors, that record is built from the server's error
 * JSON, including the conflicting existing contact when one is reported. On success, exactly one
 * callback runs: onCreated gets the chat id, and onFailure gets the new contact's id when no chat
 * could be opened.
 */
package app.albetro.feature.newentity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.forms.RejectionRecord
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

suspend fun CoroutineScope.CreateContactAndOpenChat(
    onCreated: (Int) -> Unit,
    onFailure: (Int) -> Unit,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    formResultState: MutableState<RejectionRecord?>,
    phonesInput: State<String>,
    nameState: State<String>,
    empresa: CreatedEmpresa?,
    phoneState: State<String>,
    emailState: State<String>,
    notesState: State<String>,
    typeState: State<Int?>,
) {
    loadingState.value = true
    errorState.value = null
    formResultState.value = null

    // For example, "11 9999, ,21 8888" becomes ["11 9999", "21 8888"]. Blank input yields an empty
    // list.
    val additionalPhones = phonesInput.value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    // The trimmed name is used twice: it is sent as null when blank, and it also serves as the
    // text for opening the chat below.
    val contactName = nameState.value.trim()

    val createdContactResult = runCatching {
        ApiClient.newEntity.createContact(
            CreateContactBody(
                phoneNumber = phoneState.value.trim(),
                name = contactName.ifEmpty { null },
                email = emailState.value.trim().ifEmpty { null },
                notes = notesState.value,
                customerType = typeState.value,
                additionalPhoneNumbers = additionalPhones,
                empresaTipoId = empresa?.id,
            ),
        )
    }

    val createdContact = createdContactResult.getOrElse { e ->
        val record = if (e is HttpException) {
            // Reading the error body can itself fail. That case gives a null body instead of a
            // second error.
            val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
            val phrase = "Não foi possível criar o contato. ${MensagemDoServidor.extrair(body, e.message())}"
            val map = runCatching {
                // A null, unparsable or non-object body leaves map null, so the record then
                // carries only the phrase.
                EmailService.mapAdapter.fromJson(body ?: "") as? Map<*, *>
            }.getOrNull()
            if (map == null) {
                RejectionRecord(phrase)
            } else {
                val code = map["code"] as? String
                val owner = map["existingCustomer"] as? Map<*, *>
                RejectionRecord(
                    phrase = phrase,
                    code = code,
                    ownerId = (owner?.get("id") as? Number)?.toInt(),
                    ownerName = owner?.get("name") as? String,
                    // O dono está na lixeira pelo flag `trashed` ou pelo código
                    // PHONE_OWNER_TRASHED.
                    ownerInTrash = (owner?.get("trashed") as? Boolean) == true ||
                        code == "PHONE_OWNER_TRASHED",
                )
            }
        } else {
            RejectionRecord(PorQueFalhou.descrever(e, "criar o contato"))
        }
        // On creation failure the states are updated and the function returns without calling
        // either callback.
        formResultState.value = record
        errorState.value = record.phrase
        loadingState.value = false
        return
    }

    // Passo 2: abre a conversa com o contato recém-criado. Uma falha aqui não
    // desfaz o contato; sem conversa, abre o contato criado.
    val createdChatId = if (contactName.isEmpty()) {
        // A blank name skips the chat request entirely, which leads to onFailure with the contact
        // id.
        null
    } else {
        runCatching {
            ApiClient.newEntity.composeChat(ComposeChatBody(contactName)).chat?.id
        }.getOrNull()
    }
    if (createdChatId != null) {
        onCreated(createdChatId.toInt())
    } else {
        // Despite its name, onFailure is reached only after the contact was created, and it
        // receives the contact's id.
        onFailure(createdContact.id.toInt())
    }
}
